/*
 * Keeps HomeHeadManager in step with manual swipes of its ViewPager: the selected page becomes
 * currentPage and is shown through showPage.
 */
package amodule.view;

import android.support.v4.view.ViewPager;

/**
 * ViewPager页面－切换监听
 */
class HeadPageChangeListener implements ViewPager.OnPageChangeListener {

    final HomeHeadManager headManager;

    HeadPageChangeListener(HomeHeadManager manager) {
        this.headManager = manager;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        // Storing the page first lets HeadPageHandler's automatic advance continue from the page
        // the user swiped to.
        headManager.currentPage = position;
        headManager.showPage(position);
    }

}
