package amodule.view;

import android.view.View;

import third.ad.tools.GdtAdTools;

/**
 * An inner-class subclass, so it has to be built against a GdtAdTools instance.
 */
class SearchListAdView extends GdtAdTools.AddAdView {
    final SearchListAdCallback searchListAdCallback;

    SearchListAdView(SearchListAdCallback searchListAdCallback, GdtAdTools gdtAdTools) {
        gdtAdTools.super();
        this.searchListAdCallback = searchListAdCallback;
    }

    @Override
    public void addAdView(String title, String desc, String iconUrl, String imgUrl, View.OnClickListener clickListener) {
        // The title and the description are joined with a full-width comma into a single string.
        searchListAdCallback.manager.addAdView(imgUrl, title + "，" + desc);
    }
}
