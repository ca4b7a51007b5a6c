/*
 * Opens TimeDish on the lunch page and drives its TimeView pages: loading more through the footer,
 * pull to refresh with built touch events, switching tabs, and retrying a page that failed while
 * the network was off. openLunch() sets the pager field that page() reads, so it must run first in
 * each test. codes() counts only rows that carry a code, and more() reads the footer as the last
 * adapter item.
 */
package amodule.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import amodule.activity.TimeDish;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;
import com.shipudaquan.R;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import plug.basic.ReqInternet;
import support.AppRun;
import xh.basic.internet.UtilInternet;

/** TimeDish's three meal pages and the retry of a page that failed to load. */
@RunWith(RobolectricTestRunner.class)
public class TimeViewTest {
    private ViewPager pager;

    @Before
    public void setUp() {
        AppRun.server();
    }

    @After
    public void tearDown() throws Exception {
        AppRun.dropGlide();
    }

    /**
     * Finds a page by its timeTab rather than by position, and fails with the tab name if none
     * matches.
     */
    private TimeView page(String tab) {
        for (int i = 0; i < pager.getChildCount(); i++)
            if (tab.equals(((TimeView) pager.getChildAt(i)).timeTab)) return (TimeView) pager.getChildAt(i);
        throw new AssertionError(tab);
    }

    private TimeView openLunch() throws Exception {
        // The index extra 1 selects lunch, the second tab.
        TimeDish dish = Robolectric.buildActivity(TimeDish.class, new Intent().putExtra("index", 1)).setup().get();
        pager = (ViewPager) dish.findViewById(R.id.tab_viewpager);
        final TimeView lunch = page("午餐tab");
        AppRun.pump(() -> codes(lunch).size() == 10);
        return lunch;
    }

    /**
     * Rows without a code are skipped, so the counts below are dishes only.
     */
    private static List<String> codes(TimeView v) {
        List<String> codes = new ArrayList<>();
        for (Map<String, String> row : v.dishList)
            if (row.get("code") != null) codes.add(row.get("code"));
        return codes;
    }

    private static TextView more(TimeView v) {
        // The footer is the last item of the header-wrapping adapter.
        HeaderViewListAdapter a = (HeaderViewListAdapter) v.listView.getAdapter();
        return (TextView) a.getView(a.getCount() - 1, null, v.listView);
    }

    @Test
    public void mealTabsPageAndPullToRefresh() throws Exception {
        final TimeView lunch = openLunch();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("1008", codes(lunch).get(0));
        // The breakfast page has no adapter yet while lunch is shown.
        assertNull(page("早餐tab").adapter);

        more(lunch).performClick();
        // One more page brings 13 rows, so the second page held 3, fewer than the first.
        AppRun.pump(() -> codes(lunch).size() == 13);
        assertEquals("1030", codes(lunch).get(12));
        assertEquals("a page shorter than the first is the last", "没有更多了", more(lunch).getText().toString());

        // From the top, a touch goes down at y 0, moves to 50, 100 and 900, and lifts at 900, 50
        // ms apart; the long drag pulls the list to refresh, which reloads page 1 with its 10
        // rows.
        lunch.listView.setSelection(0);
        long t = SystemClock.uptimeMillis();
        int[] ys = {0, 50, 100, 900, 900};
        for (int i = 0; i < ys.length; i++)
            lunch.listView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, i == 0 ? MotionEvent.ACTION_DOWN
                    : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 10, ys[i], 0));
        AppRun.pump(() -> codes(lunch).size() == 10);
        assertEquals(1, lunch.page);

        ((ViewGroup) ((ViewGroup) pager.getRootView().findViewById(R.id.tab)).getChildAt(0)).getChildAt(0).performClick();
        final TimeView breakfast = page("早餐tab");
        AppRun.pump(() -> codes(breakfast).size() == 9);
        assertEquals(0, pager.getCurrentItem());
        assertEquals("1001", codes(breakfast).get(0));
    }

    @Test
    public void aMealTabSelectedAgainShowsTheRowsItLoadsNext() throws Exception {
        final TimeView lunch = openLunch();
        // Leaves lunch and comes back before loading more; the list's own count must then match
        // its adapter's.
        pager.setCurrentItem(0);
        pager.setCurrentItem(1);
        more(lunch).performClick();
        AppRun.pump(() -> codes(lunch).size() == 13);
        // The list itself was told of the new rows.
        assertEquals(lunch.listView.getAdapter().getCount(), lunch.listView.getCount());
    }

    @Test
    public void failedPageIsAskedAgainOnRetry() throws Exception {
        final TimeView lunch = openLunch();
        // ReqInternet checks the network on the context it was first made with.
        Field f = UtilInternet.class.getDeclaredField("context");
        f.setAccessible(true);
        ConnectivityManager cm = (ConnectivityManager) ((Context) f.get(ReqInternet.in())).getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo on = cm.getActiveNetworkInfo();
        ShadowConnectivityManager net = shadowOf(cm);
        // With no active network the next load fails; finally puts the earlier network info back
        // even if the wait fails.
        net.setActiveNetworkInfo(null);
        try {
            more(lunch).performClick();
            AppRun.pump(() -> "加载失败，点击重试".equals(more(lunch).getText().toString()));
        } finally {
            net.setActiveNetworkInfo(on);
        }
        // A failed load leaves the page at 1 and the 10 rows in place; the retry then asks for
        // page 2 and brings 13 rows.
        assertEquals(1, lunch.page);
        assertEquals(10, codes(lunch).size());
        more(lunch).performClick();
        AppRun.pump(() -> codes(lunch).size() == 13);
        assertEquals(2, lunch.page);
    }
}
