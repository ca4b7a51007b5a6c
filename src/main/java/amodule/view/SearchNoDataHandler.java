/*
 * On any message, builds an adapter over the manager's suggestion data and keeps it on the
 * manager. It then lays the suggestions into the table, with taps going to SearchNoDataClickFunc.
 */
package amodule.view;

import acore.Logic.SetDataView;
import acore.override.adapter.AdapterSimple;

import android.os.Handler;
import android.os.Message;

import com.shipudaquan.R;

class SearchNoDataHandler extends Handler {
    final SearchNoDataManager manager;

    SearchNoDataHandler(SearchNoDataManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {

        super.handleMessage(msg);
        manager.adapter = new AdapterSimple(manager.table, manager.data, R.layout.a_search_nodata_item, new String[]{"name"}, new int[]{R.id.name});
        SetDataView.ClickFunc[] clickFuncs = {new SearchNoDataClickFunc(this)};
        SetDataView.view(manager.table, 4, manager.adapter, null, clickFuncs, -1, -2);
    }
}
