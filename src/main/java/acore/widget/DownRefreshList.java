/*
 * Hides a header above the list's top with a negative top padding equal to its measured height,
 * and brings it into view as the finger moves. A pull is tracked only while the first row shows;
 * on release the list either fires the refresh listener or hides the header again. The list stays
 * in the refreshing state until onRefreshComplete resets it.
 */
package acore.widget;

import acore.tools.Tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shipudaquan.R;

/**
 * A ListView with a pull-down-to-refresh header at position 0 (c_widget_down_refresh).
 */
public class DownRefreshList extends ListView {

	private View headView, arrowView;
	private ProgressBar progressBar;
	private TextView tipsText, lastUpdatedText;
	private int headHeight;
	private float startY = -1;
	private boolean refreshing = false;
	private OnRefreshListener refreshListener;

	public DownRefreshList(Context context, AttributeSet attrs) {
		super(context, attrs);
		headView = LayoutInflater.from(context).inflate(R.layout.c_widget_down_refresh, this, false);
		arrowView = headView.findViewById(R.id.head_arrowImageView);
		progressBar = (ProgressBar) headView.findViewById(R.id.head_progressBar);
		tipsText = (TextView) headView.findViewById(R.id.head_tipsTextView);
		lastUpdatedText = (TextView) headView.findViewById(R.id.head_lastUpdatedTextView);
		// Unspecified measure specs give the header's natural height before layout, and that
		// height becomes the hidden offset.
		headView.measure(0, 0);
		headHeight = headView.getMeasuredHeight();
		headView.setPadding(0, -headHeight, 0, 0);
		addHeaderView(headView, null, false);
	}

	public void setOnRefreshListener(OnRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	/** Hides the header again once the refresh has loaded. */
	public void onRefreshComplete() {
		refreshing = false;
		headView.setPadding(0, -headHeight, 0, 0);
		progressBar.setVisibility(View.GONE);
		arrowView.setVisibility(View.VISIBLE);
		tipsText.setText("下拉刷新");
		lastUpdatedText.setText("最近更新：" + Tools.getAssignTime("MM-dd HH:mm", 0));
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A start of -1 means no pull is in progress; only a press while row 0 is visible
				// can begin one.
				startY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
				break;
			case MotionEvent.ACTION_MOVE:
				if (startY < 0 && getFirstVisiblePosition() == 0) startY = ev.getY();
				if (startY >= 0 && !refreshing) {
					// The header follows half the finger's way.
					int pull = (int) (ev.getY() - startY) / 2;
					headView.setPadding(0, Math.max(pull, 0) - headHeight, 0, 0);
					tipsText.setText(pull > headHeight ? "松开刷新" : "下拉刷新");
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (startY >= 0 && !refreshing) {
					// A release refreshes only when the padding went above 0, meaning the pull
					// exceeded the header height; with no listener set, the header simply hides
					// again.
					if (headView.getPaddingTop() > 0 && refreshListener != null) {
						refreshing = true;
						headView.setPadding(0, 0, 0, 0);
						arrowView.setVisibility(View.GONE);
						progressBar.setVisibility(View.VISIBLE);
						tipsText.setText("正在刷新...");
						refreshListener.onRefresh();
					} else {
						headView.setPadding(0, -headHeight, 0, 0);
					}
				}
				startY = -1;
				break;
		}
		return super.onTouchEvent(ev);
	}

	public interface OnRefreshListener {
		void onRefresh();
	}
}
