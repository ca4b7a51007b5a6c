package acore.Logic.load;

import acore.widget.DownRefreshList;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.shipudaquan.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Loading state of one screen: the loading view, the no-network view and the "more" button of
 * each list. One manager may serve several lists (TimeDish's three pages); changeMoreBtn acts on
 * the list whose listener fired last.
 */
public class LoadManager {

	/** Login token, sent in the request cookie. */
	public static String token = "";

	private Context context;
	private View loadingView, noWifiView;
	/**
	 * One button and one first-page listener per list, so one manager can serve several lists.
	 */
	private Map<AbsListView, TextView> moreBtns = new HashMap<>();
	private Map<AbsListView, LoadClickListener> firstPages = new HashMap<>();
	AbsListView currentList;

	/** content: the FrameLayout that holds the screen's content. */
	public LoadManager(Context context, ViewGroup content) {
		this.context = context;
		LayoutInflater inflater = LayoutInflater.from(context);
		noWifiView = inflater.inflate(R.layout.a_no_wifi, null);
		noWifiView.setVisibility(View.GONE);
		// Added first, so the loading view added after it is drawn on top of it.
		content.addView(noWifiView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		loadingView = inflater.inflate(R.layout.xh_main_loading, null);
		loadingView.setVisibility(View.GONE);
		content.addView(loadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	public void showProgressBar() {
		loadingView.setVisibility(View.VISIBLE);
	}

	public void hideProgressBar() {
		loadingView.setVisibility(View.GONE);
	}

	/**
	 * Sets the adapter and makes the first load through firstPage. A ListView gets a "more" footer
	 * that calls nextPage, a DownRefreshList's pull-down calls firstPage, a GridView calls nextPage
	 * when its last item shows.
	 */
	public void setLoading(AbsListView list, ListAdapter adapter, boolean hasMore, View.OnClickListener nextPage, View.OnClickListener firstPage) {
		LoadClickListener next = new LoadClickListener(this, list, nextPage);
		LoadClickListener first = new LoadClickListener(this, list, firstPage);
		Button moreBtn = new Button(context);
		moreBtn.setText("点击加载更多");
		moreBtn.setOnClickListener(next);
		// Every list gets a button, even when it is never shown, so changeMoreBtn always finds one
		// for a list that was set up here.
		moreBtns.put(list, moreBtn);
		firstPages.put(list, first);
		if (list instanceof ListView) {
			// With hasMore false the button exists but is never shown. The footer cannot be
			// selected.
			if (hasMore) ((ListView) list).addFooterView(moreBtn, null, false);
		} else {
			// Lists other than ListView never show the button; the scroll listener clicks it
			// instead.
			list.setOnScrollListener(new LoadScrollListener(moreBtn));
		}
		if (list instanceof DownRefreshList) {
			((DownRefreshList) list).setOnRefreshListener(first);
		}
		list.setAdapter(adapter);
		// The first load runs only after the adapter is set, and it makes this list the current
		// one.
		first.onClick(list);
	}

	/**
	 * Called with (50, -1, -1, page, empty) before a request and with the result after it.
	 *
	 * @return the page to keep: currentPage - 1 after a failure, so that the retry asks for the
	 * same page again.
	 */
	public int changeMoreBtn(int flag, int everyPage, int loadedCount, int currentPage, boolean listEmpty) {
		// Needs one of this manager's listeners to have run, so that currentList has a button.
		TextView moreBtn = moreBtns.get(currentList);
		// Each call hides the no-network view first; only a failure on an empty list shows it
		// again.
		noWifiView.setVisibility(View.GONE);
		// A negative loadedCount means a request is starting, whatever the flag is.
		if (loadedCount < 0) {
			moreBtn.setText("正在加载...");
			moreBtn.setEnabled(false);
		} else if (flag >= 50) {
			// E.g. everyPage 10: 7 loaded means no more pages; 10 loaded keeps the button enabled.
			if (loadedCount == 0 || loadedCount < everyPage) {
				moreBtn.setText("没有更多了");
				moreBtn.setEnabled(false);
			} else {
				moreBtn.setText("点击加载更多");
				moreBtn.setEnabled(true);
			}
		} else {
			moreBtn.setText("加载失败，点击重试");
			moreBtn.setEnabled(true);
			if (listEmpty) {
				// Tapping the no-network view reloads the first page of the list that failed.
				noWifiView.setOnClickListener(firstPages.get(currentList));
				noWifiView.setVisibility(View.VISIBLE);
			}
			return currentPage - 1;
		}
		return currentPage;
	}

	/** Ends a load: the loading view goes away. */
	public void loadOver(int flag, int page, boolean isDown) {
		hideProgressBar();
	}
}
