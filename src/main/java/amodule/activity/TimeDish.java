/*
 * Shows breakfast, lunch and dinner dishes as three TimeView pages in a ViewPager under a
 * three-column tab strip. The screen opens on the page named by the "index" extra, which defaults
 * to 0. Each TimeView gets setTimeData with 1, 2 or 3. Only the opening page is filled in
 * onCreate. TimeDishPageChangeListener is given the same views list.
 */
package amodule.activity;

import acore.override.activity.BaseActivity;
import acore.widget.PagerSlidingTabStrip;

import amodule.adapter.AdapgerViewPager;
import amodule.view.TimeView;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.shipudaquan.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 三餐推荐：早餐、午餐、晚餐三页，extra "index" 选中第几页
 */
public class TimeDish extends BaseActivity {
    PagerSlidingTabStrip tabStrip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The TimeViews copy loadManager, so initActivity comes first.
        initActivity("三餐推荐", R.layout.bar_title, 0, R.layout.a_time_dish);
        // Must be 0, 1 or 2: any other value makes views.get(index) below throw.
        int index = getIntent().getIntExtra("index", 0);
        ArrayList<TimeView> views = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            TimeView timeView = new TimeView(this);
            // Pages are numbered from 1 for setTimeData, so page 0 (breakfast) gets 1 and page 2
            // (dinner) gets 3.
            timeView.setTimeData(this, i + 1);
            views.add(timeView);
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.tab_viewpager);
        // The titles follow the loop order, so title i names the page built with i + 1.
        viewPager.setAdapter(new AdapgerViewPager(views, Arrays.asList("早餐", "午餐", "晚餐")));
        viewPager.setCurrentItem(index);
        // Added after setCurrentItem, so the first page is loaded once, below.
        viewPager.addOnPageChangeListener(new TimeDishPageChangeListener(this, views));
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tab);
        // One column per page, so all three tabs fit across.
        tabStrip.setTabColumn(3);
        tabStrip.setViewPager(viewPager);
        tabStrip.setListener();
        views.get(index).initData();
    }
}
