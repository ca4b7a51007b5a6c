/*
 * Starts a search from a tapped hot-search entry. It logs a stat labelled "热门搜索", calls the
 * keyboard control with false on the default search view, then passes the entry's name to the
 * search listener.
 */
package amodule.view;

import acore.Logic.SetDataView;
import acore.tools.ToolsDevice;

import amodule.activity.HomeSearch;

import android.view.View;

import com.shipudaquan.R;

import third.umeng.XHClick;

class SearchDefaultHotClickFunc implements SetDataView.ClickFunc {
    final SearchDefaultHandler parent;

    SearchDefaultHotClickFunc(SearchDefaultHandler parent) {
        this.parent = parent;
    }

    @Override
    public void click(int position, View view) {
        XHClick.mapStat(parent.manager.activity, HomeSearch.searchAdId, "热门搜索", "");
        ToolsDevice.keyboardControl(false, parent.manager.activity, parent.manager.activity.findViewById(R.id.a_search_default));
        parent.manager.listener.onSearch(parent.manager.hotData.get(position).get("name"));
    }
}
