package acore.Logic.load;

import android.view.View;
import android.widget.AbsListView;

/**
 * For a list without footers (a GridView): loads the next page, through the hidden "more"
 * button, when the last item shows and the button allows it.
 */
class LoadScrollListener implements AbsListView.OnScrollListener {
	final View moreBtn;

	LoadScrollListener(View moreBtn) {
		this.moreBtn = moreBtn;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// The enabled check stops repeated loads, because changeMoreBtn disables the button while
		// loading and when nothing is left. An empty grid never triggers a load.
		if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && moreBtn.isEnabled()) {
			moreBtn.performClick();
		}
	}
}
