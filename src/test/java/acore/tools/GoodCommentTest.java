/*
 * Drives the good-comment prompt through app launches and through GoodCommentShowTask run
 * directly, with the online config read from a temp JSON file named by a system property. Helpers
 * read and write FileManager's shared values and find prompt windows through the shadow window
 * manager. Each test seeds the stored counters, runs the task or activity, then checks both the
 * window and the values written back. The manager is a singleton, so its commented flag is reset
 * around every test.
 */
package acore.tools;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import amodule.activity.DishDetail;
import amodule.activity.main.Main;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import com.shipudaquan.R;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import support.AppRun;

/** The good-comment prompt, which unlocks favourites, and the timing rules of GoodCommentShowTask. */
@RunWith(RobolectricTestRunner.class)
public class GoodCommentTest {
    /**
     * %s fills showBool. showNum 5 and showMin 30 are the per-cycle limit and the minutes between
     * shows that showCountsAndInterval probes, and the comment entry gives the title and button
     * texts asserted on the prompt.
     */
    static final String PROMPT = "[{\"showNum\":\"5\",\"showBool\":\"%s\",\"showMin\":\"30\",\"comment\":"
            + "[{\"title\":\"给个好评吧\",\"subtitle\":\"喜欢就评一下\",\"done\":\"好评\",\"cancel\":\"不好用\"}]}]";
    final GoodCommentManager manager = GoodCommentManager.getInstance();
    Application app;

    @Before
    public void setUp() {
        AppRun.server();
        app = RuntimeEnvironment.getApplication();
        manager.commented = false;
        // A static flag, cleared so no earlier test's value carries over.
        GuideManager.guideShown = false;
    }

    @After
    public void tearDown() {
        manager.commented = false;
        System.clearProperty("shipudaquan.onlineConfig");
    }

    /** Points the online config at this JSON. */
    public static void config(String json) throws Exception {
        // Each call writes a fresh file, so a test can swap configs midway by calling this again.
        File f = File.createTempFile("online", ".json");
        f.deleteOnExit();
        Files.write(f.toPath(), json.getBytes("UTF-8"));
        System.setProperty("shipudaquan.onlineConfig", f.getPath());
    }

    /** The XhNewDialog windows on screen. */
    static List<View> windows() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        List<View> prompts = new ArrayList<>();
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews())
            if (v.findViewById(R.id.dialog_sure) != null) prompts.add(v);
        return prompts;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A value FileManager keeps under its own name as file and key, as the app stores these. */
    static String stored(String key) {
        // The tests expect an empty string back when nothing was saved under the key.
        return (String) FileManager.loadShared(RuntimeEnvironment.getApplication(), key, key);
    }

    static void store(String key, Object value) {
        FileManager.saveShared(RuntimeEnvironment.getApplication(), key, key, String.valueOf(value));
    }

    @Test
    public void promptFromOnlineConfigOpensMarketAndUnlocksFavourites() throws Exception {
        // favoer "2" locks favourites until the dish is rated; the end of this test checks the
        // unlock through DishDetail.
        config("{\"showCommentJson\":" + String.format(PROMPT, "2") + ",\"isShow\":[{\"favoer\":\"2\"}]}");
        AppRun.main();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue("the first launch shows nothing", windows().isEmpty());
        // The first launch prompts nothing and starts the total count at 0.
        assertEquals("0", stored(FileManager.GOOD_COMMENT_SHOW_NUM_ALL_KEY));

        ActivityController<Main> next = Robolectric.buildActivity(Main.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(8));
        // The prompt appears between 8 and 10 seconds after the second launch.
        assertTrue("not before its delay", windows().isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        View prompt = windows().get(0);
        assertEquals("给个好评吧", text(prompt, R.id.dialog_title));
        assertEquals("不好用", text(prompt, R.id.dialog_cancel));
        assertEquals("好评", text(prompt, R.id.dialog_sure));
        prompt.findViewById(R.id.dialog_sure).performClick();
        assertTrue(windows().isEmpty());
        // The stored type text doubles as the key of the click time, which is rewritten below to 6
        // s in the past.
        assertEquals("首页弹框确认", stored(FileManager.GOOD_COMMENT_TYPE_KEY));
        Intent market = shadowOf(next.get()).getNextStartedActivity();
        while (!Intent.ACTION_VIEW.equals(market.getAction())) market = shadowOf(next.get()).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());

        // Back after the interval (the click 6 s ago): favourites unlocked, DishDetail's favourite works.
        store("首页弹框确认", System.currentTimeMillis() - 6000);
        // Pausing and resuming makes the app re-check the click time; 6 s is past the interval, so
        // favourites unlock as "2".
        next.pause().resume();
        assertEquals("2", stored(FileManager.FAVOR_UNLOCKED_KEY));
        final DishDetail dish = Robolectric.buildActivity(DishDetail.class,
                new Intent(app, DishDetail.class).putExtra("code", "1001")).setup().get();
        // The favourite button sits in a row built once the dish arrives from the test server.
        AppRun.pump(() -> dish.findViewById(R.id.a_dish_detail_tofav) != null);
        TextView fav = (TextView) dish.findViewById(R.id.a_dish_detail_tofav);
        fav.performClick();
        assertEquals("已收藏", fav.getText().toString());
    }

    @Test
    public void unlockOnlyAfterTheInterval() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        store(FileManager.GOOD_COMMENT_TYPE_KEY, "首页弹框确认");
        // A click 4 s old is short of the interval and changes nothing; at 5 s the second call
        // unlocks and marks the manager commented.
        store("首页弹框确认", System.currentTimeMillis() - 4000);
        manager.setStictis(activity);
        assertEquals("", stored(FileManager.FAVOR_UNLOCKED_KEY));
        assertFalse(manager.commented);
        store("首页弹框确认", System.currentTimeMillis() - 5000);
        manager.setStictis(activity);
        assertEquals("2", stored(FileManager.FAVOR_UNLOCKED_KEY));
        assertTrue(manager.commented);
    }

    /** Runs the task with the stored counters (show_num, show_num_all, minutes since the last show). */
    boolean shows(String num, String all, long minutesAgo) {
        store(FileManager.GOOD_COMMENT_SHOW_NUM_KEY, num);
        store(FileManager.GOOD_COMMENT_SHOW_NUM_ALL_KEY, all);
        store(FileManager.GOOD_COMMENT_SHOW_TIME_KEY, System.currentTimeMillis() - minutesAgo * 60000);
        manager.context = app;
        // run() is called on the test thread, so the check happens at once.
        new GoodCommentShowTask(manager).run();
        boolean shown = !windows().isEmpty();
        for (View v : windows()) v.findViewById(R.id.dialog_cancel).performClick();
        return shown;
    }

    @Test
    public void showCountsAndInterval() throws Exception {
        config("{\"showCommentJson\":" + String.format(PROMPT, "2") + "}");
        // With 4 of 5 shows used this cycle and 31 minutes since the last show, it shows and both
        // counters reach 5; at 5 it stops. A cycle count of 0 still shows at total 10 but not at
        // 11, and that refusal sets commented.
        assertTrue(shows("4", "4", 31));
        assertEquals("5", stored(FileManager.GOOD_COMMENT_SHOW_NUM_KEY));
        assertEquals("5", stored(FileManager.GOOD_COMMENT_SHOW_NUM_ALL_KEY));
        assertFalse("showNum 5 reached", shows("5", "5", 31));
        assertTrue(shows("0", "10", 31));
        assertFalse(manager.commented);
        assertFalse("over maxShowCount", shows("0", "11", 31));
        assertTrue(manager.commented);
        manager.commented = false;
        // 29 minutes is within showMin 30 and 31 is past it; with both counters at 0 no interval
        // is checked.
        assertFalse("within showMin 30", shows("1", "1", 29));
        assertTrue(shows("1", "1", 31));
        assertTrue("the first show waits for no interval", shows("0", "0", 0));
    }

    @Test
    public void showBoolOtherThan2Disables() throws Exception {
        config("{\"showCommentJson\":" + String.format(PROMPT, "1") + "}");
        // showBool "1" keeps the prompt hidden and resets the cycle count from 3 to "0".
        assertFalse(shows("3", "0", 60));
        assertEquals("0", stored(FileManager.GOOD_COMMENT_SHOW_NUM_KEY));
        config("{\"showCommentJson\":" + String.format(PROMPT, "2") + "}");
        assertTrue(shows("3", "0", 60));
    }
}
