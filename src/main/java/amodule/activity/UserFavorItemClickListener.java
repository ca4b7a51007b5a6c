/*
 * Handles taps on a favorites or history row. Ad rows, whose isAd equals "2", pass the click and
 * the cell view to GdtAdTools. Every other row records a click under a label chosen by isFav, then
 * opens the dish detail page using dishCode.
 */
package amodule.activity;

import android.content.Intent;
import android.view.View;

import third.ad.tools.GdtAdTools;
import third.umeng.XHClick;

class UserFavorItemClickListener implements View.OnClickListener {

    private final UserFavorAdapter adapter;
    private final int position;
    private final View view;

    UserFavorItemClickListener(UserFavorAdapter adapter, int position, View view) {
        this.adapter = adapter;
        this.position = position;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if ("2".equals(adapter.favor.dataList.get(position).get("isAd"))) {//广告点击
            // The ad click is dropped when the activity holds no native ad or the cell view is
            // missing.
            if (adapter.favor.nativeAd != null && view != null) {
                GdtAdTools.newInstance().onAdClick(adapter.favor.nativeAd, view);
            }
        } else {
            // isFav decides which label the click is counted under, which keeps favorites apart
            // from browsing history.
            if (adapter.favor.isFav) {
                XHClick.mapStat(adapter.favor, adapter.favor.statId, "收藏内容点击", "");
            } else {
                XHClick.mapStat(adapter.favor, adapter.favor.statId, "浏览内容点击", "");
            }
            Intent intent = new Intent(adapter.favor, DishDetail.class);
            intent.putExtra("code", adapter.favor.dataList.get(position).get("dishCode"));
            adapter.favor.startActivity(intent);
        }
    }
}
