/*
 * Keeps the tab strip in step with the time dish pager and loads data for whichever page becomes
 * selected. Scroll offset and scroll state callbacks do nothing.
 */
package amodule.activity;

import amodule.view.TimeView;

import android.support.v4.view.ViewPager;
import android.util.Log;

import java.util.ArrayList;

class TimeDishPageChangeListener implements ViewPager.OnPageChangeListener{
    private final TimeDish timeDish;
    private final ArrayList<TimeView> views;

    TimeDishPageChangeListener(TimeDish timeDish, ArrayList<TimeView> views) {
        this.timeDish = timeDish;
        this.views = views;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        timeDish.tabStrip.notifyDataSetChanged();
        Log.i("dev", "position:::" + position);
        // Skips a selected page that has no matching TimeView in the list, which would otherwise
        // throw an index error.
        if (views.size() > position) {
            // initData runs on each selection, not only the first.
            TimeView timeView = views.get(position);
            timeView.initData();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
