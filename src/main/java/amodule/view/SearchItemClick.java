/*
 * Routes a tap on a search-result row. Plain rows open their uri through AppCommon and are counted
 * under adPosition, while ad rows go to the manager's adControl.
 */
package amodule.view;

import acore.Logic.AppCommon;

import android.text.TextUtils;
import android.view.View;

import third.umeng.XHClick;

/**
 * Item的点击监听器
 */
class SearchItemClick implements View.OnClickListener {

    final SearchListAdapter adapter;
    final int position;

    SearchItemClick(SearchListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Positions beyond the current size of searchData are ignored, for example after the list
        // has shrunk.
        if (position < adapter.searchManager.searchData.size()){
            // A row counts as plain only when both "index" and "isAd" are empty or missing; a
            // value in either one makes it an ad row.
            if (TextUtils.isEmpty(adapter.searchManager.searchData.get(position).get("index")) && TextUtils.isEmpty(adapter.searchManager.searchData.get(position).get("isAd"))) {
                AppCommon.openUrl(adapter.searchManager.activity, adapter.searchManager.searchData.get(position).get("uri"));
                XHClick.mapStat(adapter.searchManager.activity, adapter.searchManager.adPosition, "页面点击量", "");
            } else {
                adapter.searchManager.adControl.onAdClick(adapter.searchManager.searchData.get(position), view);
            }
        }
    }

}
