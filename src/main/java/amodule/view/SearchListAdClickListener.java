/*
 * Forwards taps on the search list ad to the ad SDK, but only once both the native ad and its view
 * are set on the manager. Earlier taps are only logged.
 */
package amodule.view;

import acore.tools.Tools;

import android.view.View;

import third.ad.tools.GdtAdTools;

class SearchListAdClickListener implements View.OnClickListener {
    final SeachListManager manager;

    SearchListAdClickListener(SeachListManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        Tools.showLog("onAdClick");
        if (manager.nativeAd != null && manager.adView != null) {
            GdtAdTools.newInstance().onAdClick(manager.nativeAd, manager.adView);
        }

    }
}
