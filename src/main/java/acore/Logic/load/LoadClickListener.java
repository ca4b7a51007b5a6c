package acore.Logic.load;

import acore.widget.DownRefreshList;

import android.view.View;
import android.widget.AbsListView;

/**
 * Marks its list as the current one of the LoadManager, then runs the caller's listener.
 */
class LoadClickListener implements View.OnClickListener, DownRefreshList.OnRefreshListener {
	final LoadManager manager;
	final AbsListView list;
	final View.OnClickListener listener;

	LoadClickListener(LoadManager manager, AbsListView list, View.OnClickListener listener) {
		this.manager = manager;
		this.list = list;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Set before the listener runs, so its changeMoreBtn calls update this list's button.
		manager.currentList = list;
		listener.onClick(v);
	}

	@Override
	public void onRefresh() {
		// A pull-down refresh behaves like a click on the first page.
		onClick(list);
	}
}
