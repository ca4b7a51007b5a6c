/*
 * Opens the dish detail page when a plain dish cell is tapped, or hands the tap to the ad control
 * when the row is an ad. The position is captured when the cell is drawn and is looked up again at
 * click time.
 */
package amodule.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import third.umeng.XHClick;

class HotDishItemClickListener implements View.OnClickListener {

    private final HotDishAdapter adapter;
    private final int position;

    HotDishItemClickListener(HotDishAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The list may have shrunk since the cell was bound, so a tap at a position outside the
        // list is ignored.
        if (position < adapter.hotDish.dishList.size()) {
            // A row counts as a dish only when both index and isAd are empty. Either one being set
            // marks the row as an ad.
            if (TextUtils.isEmpty(adapter.hotDish.dishList.get(position).get("index")) && TextUtils.isEmpty(adapter.hotDish.dishList.get(position).get("isAd"))) {
                XHClick.mapStat(adapter.hotDish,adapter.hotDish.adId, "页面点击量", "");
                Intent intent = new Intent(adapter.hotDish, DishDetail.class);
                intent.putExtra("code", adapter.hotDish.dishList.get(position).get("code"));
                adapter.hotDish.startActivity(intent);
            } else {
                adapter.hotDish.adControl.onAdClick(adapter.hotDish.dishList.get(position), v);
            }
        }
    }
}
