/*
 * Reduces the ViewPager's selected position to a real page index so the header can loop. The
 * result is stored on the manager and used to move the indicator.
 */
package amodule.view;

import android.support.v4.view.ViewPager;

/**
 * 三餐推荐循环展示的页面切换监听
 */
class HeaderPageChangeListener implements ViewPager.OnPageChangeListener {

    final HomeHeaderViewManager headerManager;
    private int currentPage;

    HeaderPageChangeListener(HomeHeaderViewManager manager){
        this.headerManager = manager;
    }

    @Override
    public void onPageSelected(int arg0) {
        // Taking the remainder keeps the page in range: with 3 pageViews, position 7 becomes page
        // 1.
        currentPage = arg0 % headerManager.pageViews.size();
        headerManager.currentPage = currentPage;
        headerManager.updateIndicator(currentPage);
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

}
