/*
 * Logs a tap on the hot soup recipes entry through XHClick under HomeHeaderViewManager's statPage,
 * then starts WeekDish from the manager's activity.
 */
package amodule.view;

import amodule.activity.WeekDish;

import android.content.Intent;
import android.view.View;

import third.umeng.XHClick;

/**
 * 监听“最热煲汤食谱”点击
 */
class HeaderWeekDishClick implements View.OnClickListener {

    final HomeHeaderViewManager headerManager;

    HeaderWeekDishClick(HomeHeaderViewManager manager) {
        this.headerManager = manager;
    }

    @Override
    public void onClick(View arg0) {
        XHClick.mapStat(headerManager.activity, headerManager.statPage, "最热煲汤食谱", "");
        // WeekDish is started with no extras attached.
        Intent i = new Intent(headerManager.activity, WeekDish.class);
        headerManager.activity.startActivity(i);
    }

}
