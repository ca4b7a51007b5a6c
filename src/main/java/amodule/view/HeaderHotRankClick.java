/*
 * Logs a tap on the hot ranking entry through XHClick under HomeHeaderViewManager's statPage, then
 * starts the HotDish activity from the manager's activity.
 */
package amodule.view;

import amodule.activity.HotDish;

import android.content.Intent;
import android.view.View;

import third.umeng.XHClick;

/**
 * 监听“热门排行榜”点击
 */
class HeaderHotRankClick implements View.OnClickListener {

    final HomeHeaderViewManager headerManager;

    HeaderHotRankClick(HomeHeaderViewManager manager) {
        this.headerManager = manager;
    }

    @Override
    public void onClick(View arg0) {
        XHClick.mapStat(headerManager.activity, headerManager.statPage, "热门排行榜", "");
        // HotDish is started with no extras attached.
        Intent i = new Intent(headerManager.activity, HotDish.class);
        headerManager.activity.startActivity(i);
    }

}
