/*
 * Draws a row of equal-weight tabs for a ViewPager and an underline that slides between them.
 * setViewPager must come after the pager has its adapter, because notifyDataSetChanged reads the
 * adapter to build one tab per page. setListener then feeds the scroll position and offset into
 * onDraw and recolours the titles on each page selection. currentPosition and currentOffset are
 * the state the pager writes and the drawing reads.
 */
package acore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shipudaquan.R;

/**
 * Tabs for a ViewPager, tabColumn of them across the strip, titles from the adapter's
 * getPageTitle, with a line under the selected one.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

	private static final int TEXT_COLOR = Color.parseColor("#4c4c4c");

	private LinearLayout tabsContainer;
	private ViewPager pager;
	private int currentPosition = 0;
	private float currentOffset = 0;
	private int indicatorHeight;
	private int selectedColor;
	private Paint indicatorPaint = new Paint();

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFillViewport(true);
		setWillNotDraw(false);
		setHorizontalScrollBarEnabled(false);
		tabsContainer = new LinearLayout(context);
		addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// Converts 2dp to pixels, so at density 3 the line is 6px tall.
		indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
		selectedColor = getResources().getColor(R.color.theam_color);
		indicatorPaint.setColor(selectedColor);
	}

	/** How many tabs share the strip's width. */
	public void setTabColumn(int tabColumn) {
		// Every tab has weight 1, so a sum of 4 gives each of four tabs a quarter of the strip's
		// width.
		tabsContainer.setWeightSum(tabColumn);
	}

	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		notifyDataSetChanged();
	}

	/** Follows the pager (beside its other page listeners). */
	public void setListener() {
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// Stored for onDraw: position is the left page of the swipe, and the offset is its
				// 0 to 1 fraction toward the next page.
				currentPosition = position;
				currentOffset = positionOffset;
				invalidate();
			}

			@Override
			public void onPageSelected(int position) {
				updateTabs();
			}
		});
	}

	/** Builds the tabs again from the pager's adapter. */
	public void notifyDataSetChanged() {
		tabsContainer.removeAllViews();
		PagerAdapter adapter = pager.getAdapter();
		LayoutInflater inflater = LayoutInflater.from(getContext());
		for (int i = 0; i < adapter.getCount(); i++) {
			View tab = inflater.inflate(R.layout.psts_tab, tabsContainer, false);
			((TextView) tab.findViewById(R.id.psts_tab_title)).setText(adapter.getPageTitle(i));
			// Copied into a final local so that each click listener keeps its own tab index.
			final int position = i;
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					pager.setCurrentItem(position);
				}
			});
			tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
		}
		updateTabs();
	}

	private void updateTabs() {
		int selected = pager.getCurrentItem();
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			((TextView) tabsContainer.getChildAt(i).findViewById(R.id.psts_tab_title)).setTextColor(i == selected ? selectedColor : TEXT_COLOR);
		}
		currentPosition = selected;
		// A zero offset puts the line squarely under the selected tab until the next scroll event.
		currentOffset = 0;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Skips drawing when there are no tabs yet or the position lies past the last tab.
		if (tabsContainer.getChildCount() <= currentPosition) return;
		View tab = tabsContainer.getChildAt(currentPosition);
		float left = tab.getLeft(), right = tab.getRight();
		if (currentOffset > 0 && currentPosition + 1 < tabsContainer.getChildCount()) {
			View next = tabsContainer.getChildAt(currentPosition + 1);
			// Linear interpolation: with one tab at 0 to 100, the next at 100 to 200, and an
			// offset of 0.25, the line runs from 25 to 125.
			left += (next.getLeft() - left) * currentOffset;
			right += (next.getRight() - right) * currentOffset;
		}
		canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
	}
}
