/*
 * Serves a fixed list of already-built views as ViewPager pages. instantiateItem adds the view at
 * a position to the container and returns that view as the page key. destroyItem removes it again,
 * and isViewFromObject matches by identity. getPageTitle returns the title at the same position,
 * or null when none were given.
 */
package amodule.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages made of ready views; the titles (optional) are read by the tab strip.
 */
public class AdapgerViewPager extends PagerAdapter {

    /**
     * The caller's list itself is kept, so getCount follows its current size.
     */
    private List<? extends View> views;
    private List<String> titles;

    public AdapgerViewPager(List<? extends View> views) {
        this.views = views;
    }

    public AdapgerViewPager(List<? extends View> views, List<String> titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // The same view object is added each time its page is created, so destroyItem must have
        // removed it first.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles are given, the list must have an entry for every page position.
        return titles == null ? null : titles.get(position);
    }
}
