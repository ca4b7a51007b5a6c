/*
 * Click listener for one of the three meal banners. The banner index selects the stat label, the
 * tap is logged through XHClick, and TimeDish opens with that index as its "index" extra.
 */
package amodule.view;

import amodule.activity.TimeDish;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import third.umeng.XHClick;

/**
 * 三餐推荐的 onClickListener
 */
class HeaderMealBannerClick implements View.OnClickListener {

    final HomeHeaderViewManager headerManager;
    final int index;

    HeaderMealBannerClick(HomeHeaderViewManager manager, int index) {
        this.headerManager = manager;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        Log.i("devlog", "setOnClickListener");
        String keyS = "";
        // Indexes 0, 1 and 2 select the breakfast, lunch and dinner labels. Any other index logs
        // an empty label but still opens TimeDish.
        switch (index) {
            case 0:
                keyS = "早餐banner点击量";
                break;
            case 1:
                keyS = "午餐banner点击量";
                break;
            case 2:
                keyS = "晚餐banner点击量";
                break;
            default:
                break;
        }
        XHClick.mapStat(headerManager.activity, headerManager.statPage, "三餐推荐", keyS);
        Intent i = new Intent(headerManager.activity, TimeDish.class);
        // The raw index is passed as an int extra, so banner 1 sends 1.
        i.putExtra("index", index);
        headerManager.activity.startActivity(i);
    }

}
