/*
 * Handles one page of dishes for a TimeView. On success, a pull-down load clears the list, the new
 * dishes are appended, ads are merged in and the list jumps to row 1. The page number and refresh
 * state are updated afterwards.
 */
package amodule.view;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

import plug.basic.InternetCallback;

import xh.basic.tool.UtilString;

class TimeViewLoadCallback extends InternetCallback {
    final TimeView timeView;
    final boolean isDown;

    TimeViewLoadCallback(TimeView timeView, Context context, boolean isDown) {
        super(context);
        this.timeView = timeView;
        this.isDown = isDown;
    }

    @Override
    public void loaded(int type, String url, Object object) {
        timeView.loadManager.loadOver(type, 1, true);
        int max = 0;
        // Types of 50 and above are handled as success; otherwise no rows change and max stays 0.
        if (type >= 50) {
            if (isDown) {
                timeView.dishList.clear();
            }
            ArrayList<Map<String, String>> list = UtilString.getListMapByJson(object);
            max = list.size();
            for (int i = 0; i < list.size(); i++) {
                timeView.dishList.add(list.get(i));
            }

            // The ad control is told whether this was a pull-down load, and the list it returns
            // replaces dishList.
            timeView.dishList = timeView.adControl.getAdvertAndDishData(timeView.dishList, isDown);
            timeView.adapter.notifyDataSetChanged();
            if (isDown) {
                timeView.listView.setSelection(1);
            }
        }
        timeView.loadManager.hideProgressBar();
        if (timeView.pageSize == 0) {
            timeView.pageSize = max;
        }

        // max counts only the dishes from the server, not the merged ads; a page shorter than the
        // first is the last.
        timeView.page = timeView.loadManager.changeMoreBtn(type, timeView.pageSize, max, timeView.page, timeView.dishList.size() == 0);
        timeView.listView.onRefreshComplete();
    }
}
