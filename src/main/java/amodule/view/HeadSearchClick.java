/*
 * When the search box is tapped, logs the tap through XHClick under HomeHeadManager's statPage,
 * then opens HomeSearch.
 */
package amodule.view;

import amodule.activity.HomeSearch;

import android.content.Intent;
import android.view.View;

import third.umeng.XHClick;

/**
 * 搜索框－点击监听
 */
class HeadSearchClick implements View.OnClickListener {

    final HomeHeadManager headManager;

    HeadSearchClick(HomeHeadManager manager) {
        this.headManager = manager;
    }

    @Override
    public void onClick(View view) {
        XHClick.mapStat(headManager.activity, headManager.statPage, "搜索框", "");
        // Unlike the category click, this adds no searchText extra, so HomeSearch gets none.
        Intent intent = new Intent(headManager.activity, HomeSearch.class);
        headManager.activity.startActivity(intent);
    }

}
