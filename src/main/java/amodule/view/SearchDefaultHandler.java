/*
 * Builds the default search page whenever any message arrives. Hot searches are always laid out
 * into hotTable. The history section is shown and filled only when there is history. Taps in
 * either table go to click functions that search for the tapped name.
 */
package amodule.view;

import acore.Logic.SetDataView;
import acore.override.adapter.AdapterSimple;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.shipudaquan.R;

class SearchDefaultHandler extends Handler {
    final SearchDefaultManager manager;

    SearchDefaultHandler(SearchDefaultManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Each item shows only its "name" value, in the name text view.
        AdapterSimple adapter = new AdapterSimple(manager.hotTable, manager.hotData, R.layout.a_search_nodata_item, new String[]{"name"}, new int[]{R.id.name});
        SetDataView.ClickFunc[] clickFuncs = {new SearchDefaultHotClickFunc(this)};
        SetDataView.view(manager.hotTable, 5, adapter, null, clickFuncs, -1, -2);
        if (manager.historyData.size() > 0) {
            manager.activity.findViewById(R.id.a_search_default_history).setVisibility(View.VISIBLE);
            adapter = new AdapterSimple(manager.historyTable, manager.historyData, R.layout.a_search_default_history_item, new String[]{"name"}, new int[]{R.id.name});
            SetDataView.ClickFunc[] clickFuncs2 = {new SearchDefaultHistoryClickFunc(this)};
            SetDataView.view(manager.historyTable, 1, adapter, null, clickFuncs2, -1, -2);
        } else {
            manager.activity.findViewById(R.id.a_search_default_history).setVisibility(View.GONE);
        }
    }
}
