/*
 * Appends the configured search suggestions to the manager's data, then sends message 0 so the
 * table is built on the handler's thread once the data is in place.
 */
package amodule.view;

import config.Config;

class SearchNoDataLoadRunnable implements Runnable {
    final SearchNoDataManager manager;

    SearchNoDataLoadRunnable(SearchNoDataManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.data.addAll(Config.getConfig().getSeachData(manager.activity, 4));
        manager.handler.sendEmptyMessage(0);
    }
}
