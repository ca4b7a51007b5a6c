/*
 * Logs a stat for each page the user selects, with one label for page 0 and another for every
 * other page. It then initialises the class view at that index in classViews.
 */
package amodule.activity.main;

import android.support.v4.view.ViewPager;

import third.umeng.XHClick;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainClass mainActivity;

    MainPageChangeListener(MainClass mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int index) {
        if (index == 0) XHClick.mapStat(mainActivity, mainActivity.adTag, "菜谱分类", "");
        else XHClick.mapStat(mainActivity, mainActivity.adTag, "食材分类", "");
        mainActivity.classViews.get(index).init();
    }
}
