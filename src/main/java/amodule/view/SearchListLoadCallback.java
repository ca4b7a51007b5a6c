/*
 * Handles one page of search results. On success it clears old results when refreshing, then adds
 * the new rows with their counts suffixed. With results, the ad control merges ads in; without
 * any, the listener is told there is no data. Paging and refresh state are updated either way.
 */
package amodule.view;

import acore.tools.StringManager;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Map;

import plug.basic.InternetCallback;

class SearchListLoadCallback extends InternetCallback {
    final SeachListManager manager;
    final boolean isRefresh;

    SearchListLoadCallback(SeachListManager manager, Context context, boolean isRefresh) {
        super(context);
        this.manager = manager;
        this.isRefresh = isRefresh;
    }

    @Override
    public void loaded(int loadType, String url, Object object) {
        int max = 0;

        // Load types of 50 and above are handled as success. Below that, max stays 0 and only the
        // paging and refresh state change.
        if (loadType >= 50) {
            if (isRefresh) {
                manager.searchData.clear();
            }
            ArrayList<Map<String, String>> datas = StringManager.getListMapByJson(object);
            for (Map<String, String> map : datas) {
                // For example, "120" becomes "120浏览" and "8" becomes "8收藏".
                map.put("all_click", map.get("all_click") + "浏览");
                map.put("favorites", map.get("favorites") + "收藏");
            }
            max = datas.size();
            manager.searchData.addAll(datas);
            if (manager.searchData.size() > 0) {
                manager.listView.setVisibility(View.VISIBLE);
                manager.adControl.getAdvertAndDishData(manager.searchData, isRefresh);
            } else {
                manager.listener.searchNoData();
            }

            // The first loaded page's size becomes everyPage; it is replaced later only while it
            // is still 0.
            if (manager.activity.everyPage == 0) {
                manager.activity.everyPage = datas.size();
            }
            manager.adapter.notifyDataSetChanged();
        }
        // changeMoreBtn's return value is stored back as the current page.
        manager.activity.currentPage = manager.activity.loadManager.changeMoreBtn(loadType, manager.activity.everyPage, max, manager.activity.currentPage, manager.searchData.size() == 0);
        manager.listView.onRefreshComplete();
    }
}
