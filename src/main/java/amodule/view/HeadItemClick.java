/*
 * Click listener for one meal-recommendation item: it logs the tap and opens the appurl stored at
 * its fixed position in recommendData.
 */
package amodule.view;

import acore.Logic.AppCommon;

import android.view.View;

import third.umeng.XHClick;

/**
 * 三餐推荐－点击监听
 */
class HeadItemClick implements View.OnClickListener {

    final HomeHeadManager headManager;
    final int position;

    /**
     * position is captured when the listener is made, so it must still point to the same
     * recommendData entry when the click arrives.
     */
    HeadItemClick(HomeHeadManager manager,int position) {
        this.headManager = manager;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        XHClick.mapStat(headManager.activity, headManager.statPage, "三餐推荐", "");
        // A missing "appurl" key passes null on to openUrl.
        AppCommon.openUrl(headManager.activity, headManager.recommendData.get(position).get("appurl"));
    }

}
