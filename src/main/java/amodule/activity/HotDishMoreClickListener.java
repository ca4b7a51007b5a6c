/*
 * Sends a tap on the load-more button to HotDish.loadPage, which fetches the next page.
 */
package amodule.activity;

import android.view.View;

class HotDishMoreClickListener implements View.OnClickListener {

    private final HotDish hotDish;

    HotDishMoreClickListener(HotDish hotDish) {
        this.hotDish = hotDish;
    }

    @Override
    public void onClick(View v) {
        hotDish.loadPage();
    }
}
