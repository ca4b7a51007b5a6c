/*
 * Handles a tap on a meal-time list row. A plain dish row logs a stat with the tab name and opens
 * the dish detail for its "code". A row with a non-empty "index" or "isAd" goes to the ad control
 * instead.
 */
package amodule.view;

import amodule.activity.DishDetail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import third.umeng.XHClick;

class TimeDishClickListener implements View.OnClickListener {
    final TimeDishAdapter adapter;
    final int position;

    TimeDishClickListener(TimeDishAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position was captured at bind time, so taps on rows beyond the end of a list that
        // has since shrunk are ignored.
        if (position < adapter.timeView.dishList.size()) {
            if (TextUtils.isEmpty(adapter.timeView.dishList.get(position).get("index")) && TextUtils.isEmpty(adapter.timeView.dishList.get(position).get("isAd"))) {
                XHClick.mapStat(adapter.timeView.timeDish, adapter.timeView.adId, adapter.timeView.timeTab, "页面点击量");
                Intent intent = new Intent(adapter.timeView.timeDish, DishDetail.class);
                intent.putExtra("code", adapter.timeView.dishList.get(position).get("code"));
                adapter.timeView.timeDish.startActivity(intent);
            } else {
                adapter.timeView.adControl.onAdClick(adapter.timeView.dishList.get(position), v);
            }
        }
    }
}
