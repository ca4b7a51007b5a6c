/*
 * Starts a search with the name of the tapped suggestion in the manager's data list.
 */
package amodule.view;

import acore.Logic.SetDataView;

import android.view.View;

class SearchNoDataClickFunc implements SetDataView.ClickFunc {
    final SearchNoDataHandler parent;

    SearchNoDataClickFunc(SearchNoDataHandler parent) {
        this.parent = parent;
    }

    @Override
    public void click(int position, View view) {
        parent.manager.listener.onSearch(parent.manager.data.get(position).get("name"));
    }
}
