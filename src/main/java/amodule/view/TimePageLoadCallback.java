/*
 * Handles one page load for the time page fragment. It ends the loading state and, on success,
 * clears the list for a pull-down load and appends the new rows. It then updates the page count
 * and ends the refresh.
 */
package amodule.view;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

import plug.basic.InternetCallback;

import xh.basic.tool.UtilString;

class TimePageLoadCallback extends InternetCallback {
    final TimePageFragment fragment;
    final boolean isDown;

    TimePageLoadCallback(TimePageFragment fragment, Context context, boolean isDown) {
        super(context);
        this.fragment = fragment;
        this.isDown = isDown;
    }

    @Override
    public void loaded(int type, String url, Object object) {
        fragment.loadManager.loadOver(type, 1, true);
        int max = 0;
        // Types of 50 and above are handled as success; otherwise no rows change and max stays 0.
        if (type >= 50) {
            if (isDown) {
                fragment.dataList.clear();
            }
            ArrayList<Map<String, String>> list = UtilString.getListMapByJson(object);
            max = list.size();
            for (int i = 0; i < list.size(); i++) {
                fragment.dataList.add(list.get(i));
            }
            fragment.adapter.notifyDataSetChanged();
            if (isDown) {
                // After a pull-down reload, the list is moved to row 1.
                fragment.listView.setSelection(1);
            }
        }
        fragment.loadManager.hideProgressBar();
        // The page length comes from the first load that runs this check. A failed first load
        // leaves it at 0, so a later load sets it.
        if (fragment.pageSize == 0) {
            fragment.pageSize = max;
        }
        // A load shorter than that page length is the last one.
        fragment.currentPage = fragment.loadManager.changeMoreBtn(type, fragment.pageSize, max, fragment.currentPage, fragment.dataList.size() == 0);
        fragment.listView.onRefreshComplete();
    }
}
