/*
 * When the button is clicked, scrolls the home list back to its first row and hides the go-to-top
 * button.
 */
package amodule.activity.main;

import android.view.View;

class MainHomeClickListener implements View.OnClickListener {
    final MainHomePageNew homePage;

    MainHomeClickListener(MainHomePageNew homePage) {
        this.homePage = homePage;
    }

    @Override
    public void onClick(View v) {
        homePage.gotoTopView.setVisibility(View.GONE);
        homePage.listView.setSelection(0);
    }
}
