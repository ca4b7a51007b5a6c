/*
 * Installs an ad configuration and then opens the home tab and the WeekDish activity. It checks
 * that native ad rows are merged into both lists, and that showing or clicking them is recorded in
 * NativeADDataRef's static exposed and clicked lists. dropAds resets the process-wide ad
 * singletons and the GdtAdTools ids before and after each test, so no ad state carries between
 * tests. A click on an app ad opens a confirm dialog first, and the click counts only after 下载 is
 * pressed.
 */
package third.ad.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import acore.tools.GoodCommentTest;
import amodule.activity.WeekDish;
import amodule.activity.main.Main;
import amodule.view.HomeAdControl;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.shipudaquan.R;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import support.AppRun;

/** Native ads merged into the home and week lists; a click goes through GdtAdTools.onAdClick. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Ad config with one app whose appId is 100. showId sets 2 for every list slot, and adId names
     * each slot's ad. The titles checked below contain these ids, such as home1 and week1.
     */
    static final String ADS = "{\"pushADId\":[{\"appId\":\"100\",\"showId\":[{\"jingCaiDanID\":\"2\",\"hotID\":\"2\",\"timeID\":\"2\","
            + "\"weekID\":\"2\",\"searchID1\":\"2\",\"searchID2\":\"2\",\"dishDetailID\":\"2\",\"userFavDish\":\"2\",\"userHistoryDish\":\"2\"}],"
            + "\"adId\":[{\"jingCaiDanID\":\"home1\",\"hotID\":\"hot1\",\"timeID\":\"time1\",\"weekID\":\"week1\",\"searchID1\":\"search1\","
            + "\"searchID2\":\"search2\",\"dishDetailID\":\"detail1\",\"userFavDish\":\"fav1\",\"userHistoryDish\":\"his1\"}]}]}";

    /** The ad config (AdConfigTools) and the home ads (HomeAdControl) live on in the process: start and end with none. */
    static void dropAds() throws Exception {
        // Each class holds a static field named instance, and setting it to null by reflection
        // means ads loaded here do not reach later tests.
        for (Class<?> c : new Class<?>[]{AdConfigTools.class, HomeAdControl.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // The GDT app id and the home-list ad id are static as well, so they are reset to empty
        // strings.
        GdtAdTools.appId = "";
        GdtAdTools.homeListAdId = "";
    }

    @Before
    public void setUp() throws Exception {
        // Cleared before the server and config are set up, so this test starts with no leftover
        // ads.
        dropAds();
        AppRun.server();
        // tearDown clears the shipudaquan.onlineConfig property so this configuration does not
        // carry over.
        GoodCommentTest.config(ADS);
        // The recorded lists are static, so they are cleared to make the indices below start at 0.
        NativeADDataRef.clicked.clear();
        NativeADDataRef.exposed.clear();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("shipudaquan.onlineConfig");
        AppRun.dropGlide();
        dropAds();
    }

    @Test
    public void nativeAdsInTheHomeAndWeekListsReportClicks() throws Exception {
        Main main = AppRun.main();
        Activity home = AppRun.tab(main, "MainHomePageNew");
        final ListView homeList = (ListView) home.findViewById(R.id.home_listview);
        // The list wraps its adapter to add headers; the inner adapter is used so the row counts
        // and positions leave headers out.
        final ListAdapter rows = ((HeaderViewListAdapter) homeList.getAdapter()).getWrappedAdapter();
        // The rows arrive asynchronously, so the main looper is pumped until the inner adapter has
        // any.
        AppRun.pump(() -> rows.getCount() > 0);
        assertEquals("4 collections and the first ad at 0", 5, rows.getCount());
        assertEquals("gdt", ((Map<?, ?>) rows.getItem(0)).get("adstyle"));
        // Building the ad row's view is what records the exposure checked on the next line.
        View adRow = rows.getView(0, null, homeList);
        assertEquals("推广home1-1", NativeADDataRef.exposed.get(0).getTitle());
        // Clicking the row itself is expected to report through the ad's click path.
        adRow.performClick();
        assertEquals("推广home1-1", NativeADDataRef.clicked.get(0).getTitle());

        // WeekDish is built directly rather than as a tab, and it loads its own list.
        Activity week = Robolectric.buildActivity(WeekDish.class).setup().get();
        final ListView weekList = (ListView) week.findViewById(R.id.listview);
        // Waits for at least 9 rows; the assertions expect ads at rows 0 and 5.
        AppRun.pump(() -> weekList.getAdapter().getCount() >= 9);
        assertEquals("推广week1-1", ((Map<?, ?>) weekList.getAdapter().getItem(0)).get("name"));
        assertEquals("推广week1-2", ((Map<?, ?>) weekList.getAdapter().getItem(5)).get("name"));
        weekList.performItemClick(weekList.getAdapter().getView(0, null, weekList), 0, 0);
        // This is the second click so far, so it sits at index 1.
        assertEquals("推广week1-1", NativeADDataRef.clicked.get(1).getTitle());

        // An app ad asks first; 下载 records the click.
        weekList.performItemClick(weekList.getAdapter().getView(5, null, weekList), 5, 5);
        // The count is still 2: clicking the app ad only opened the confirm dialog and recorded
        // nothing.
        assertEquals(2, NativeADDataRef.clicked.size());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定下载推广week1-2吗？", ((TextView) ask.findViewById(R.id.dialog_message)).getText().toString());
        assertEquals("下载", ((TextView) ask.findViewById(R.id.dialog_sure)).getText().toString());
        // Pressing the confirm button closes the dialog and records the third click.
        ask.findViewById(R.id.dialog_sure).performClick();
        assertTrue(!ask.isShowing());
        assertEquals("推广week1-2", NativeADDataRef.clicked.get(2).getTitle());
    }
}
