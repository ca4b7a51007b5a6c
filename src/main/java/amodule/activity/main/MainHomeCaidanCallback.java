/*
 * Shows the go-to-top button once the list reports a row past the first two, and hides it for rows
 * 0 and 1. The positions come from the home adapter's getView as each row is built.
 */
package amodule.activity.main;

import amodule.adapter.AdapterHomeCaiDan;

import android.view.View;

class MainHomeCaidanCallback implements AdapterHomeCaiDan.HomeAdapterCallBack {
    final MainHomePageNew homePage;

    MainHomeCaidanCallback(MainHomePageNew homePage) {
        this.homePage = homePage;
    }

    @Override
    public void getPosition(int position) {
        if (position < 2) {
            homePage.gotoTopView.setVisibility(View.GONE);
        } else {
            homePage.gotoTopView.setVisibility(View.VISIBLE);
        }
    }
}
