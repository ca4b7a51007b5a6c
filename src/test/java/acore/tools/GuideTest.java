/*
 * Exercises two prompts: the other-app guide, which GuideManager and GuideCheckTask build from
 * guideData entries, and the upgrade guide, which MGuideManager builds from mGuide entries. Each
 * test writes its entry into the online config through GoodCommentTest's helpers, seeds the
 * counters and timestamps FileManager keeps, runs the check, and reads back both the dialog and
 * the stored values. Confirming a prompt either opens the entry's url or downloads it to the cache
 * and starts the package installer, which installed() waits for. Static flags on both managers are
 * reset around every test.
 */
package acore.tools;

import static acore.tools.GoodCommentTest.config;
import static acore.tools.GoodCommentTest.store;
import static acore.tools.GoodCommentTest.stored;
import static acore.tools.GoodCommentTest.text;
import static acore.tools.GoodCommentTest.windows;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import com.shipudaquan.R;
import java.io.File;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import support.AppRun;

/** The other-app guide (GuideManager) and the upgrade guide (MGuideManager), and their rules. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    /**
     * MIME type that the install intent must carry once the download finishes.
     */
    static final String APK = "application/vnd.android.package-archive";
    static final String OTHER = "http://127.0.0.1/other";
    Application app;
    Activity activity;

    @Before
    public void setUp() {
        AppRun.server();
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        MGuideManager.guideShowing = false;
    }

    @After
    public void tearDown() {
        System.clearProperty("shipudaquan.onlineConfig");
        MGuideManager.guideShowing = false;
        GuideManager.guideShown = false;
    }

    static JSONObject guide(String type, String url) throws Exception {
        // Every field the guide needs is filled; guideConditions blanks them one by one.
        return new JSONObject("{isOpen:'2',pop_title:'试试新应用',pop_text:'更多家常菜谱',confirm_button_text:'去看看',"
                + "cancel_button_text:'算了',show_num:'3',package_name:'com.example.other',name:'other'}").put("type", type).put("url", url);
    }

    static void configGuide(JSONObject m) throws Exception {
        config("{\"guideData\":[" + m + "]}");
    }

    /** Waits for the install screen the download ends in. */
    Intent installed() throws Exception {
        // The install intent follows the download, so the test pumps until a started activity is
        // queued.
        AppRun.pump(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(APK, install.getType());
        // A non-empty file at the intent's path shows that the download was written.
        assertTrue(new File(install.getData().getPath()).length() > 0);
        return install;
    }

    @Test
    public void otherAppGuideOpensOrDownloads() throws Exception {
        configGuide(guide("2", OTHER));
        GuideManager.otherAppGuide(activity);
        // The prompt appears between 4 and 5 seconds after the call.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(windows().isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        View prompt = windows().get(0);
        assertEquals("试试新应用", text(prompt, R.id.dialog_title));
        assertEquals("去看看", text(prompt, R.id.dialog_sure));
        prompt.findViewById(R.id.dialog_sure).performClick();
        assertTrue(windows().isEmpty());
        // type "2" opens the url itself.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(OTHER, open.getDataString());

        // type "1" downloads the url, here an image the test server serves, and installs the file.
        configGuide(guide("1", AppRun.server() + "img/soup.png"));
        GuideManager.otherAppGuide(activity);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        windows().get(0).findViewById(R.id.dialog_sure).performClick();
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        // The file lands in FileManager's cache dir under the name other.
        assertEquals(FileManager.getCacheDir() + "other", installed().getData().getPath());
    }

    /** A null value leaves that entry out. */
    static void configUpgrade(String isOpen, String isForce, String showNum) throws Exception {
        // spaceMin 7 is the gap in minutes that the tests probe at 6 and 8. bigButton labels the
        // forced prompt, while leftButton and rightButton label the normal one. JSONObject.put
        // with a null value removes the key.
        config("{\"mGuide\":[" + new JSONObject("{spaceMin:'7',title:'新版本',content:'更快更好用',leftButton:'以后再说',"
                + "rightButton:'立即体验',bigButton:'立即升级'}").put("isOpen", isOpen).put("isForce", isForce)
                .put("showNum", showNum).put("url", AppRun.server() + "img/veg.png") + "]}");
    }

    static void lastOpened(String count, long minutesAgo) {
        store(FileManager.M_GUIDE_NUM_KEY, count);
        // The last open is stored as a millisecond timestamp that many minutes back.
        store(FileManager.M_GUIDE_OPEN_TIME_KEY, System.currentTimeMillis() - minutesAgo * 60000);
    }

    static Dialog shown() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so only one still showing counts.
        return d != null && d.isShowing() ? d : null;
    }

    @Test
    public void upgradeGuideForceOrNormalDownloadsAndInstalls() throws Exception {
        configUpgrade("2", "2", "3");
        MGuideManager.getInstance().handlerRefreshVersion(activity);
        // With nothing stored, the forced guide stays hidden; an empty count and a last open 8
        // minutes back let it show.
        assertEquals(null, shown());
        lastOpened("", 8);
        MGuideManager.getInstance().handlerRefreshVersion(activity);
        Dialog force = shown();
        assertEquals("立即升级", text(force.getWindow().getDecorView(), R.id.dialog_sure));
        // The forced prompt hides cancel and cannot be cancelled.
        assertEquals(View.GONE, force.findViewById(R.id.dialog_cancel).getVisibility());
        assertFalse(shadowOf(force).isCancelable());
        force.findViewById(R.id.dialog_sure).performClick();
        assertFalse(force.isShowing());
        installed();

        configUpgrade("2", "1", "3");
        // isForce "1" gives the normal prompt, and a count of 1 of 3 after 8 minutes still allows
        // it.
        lastOpened("1", 8);
        MGuideManager.getInstance().handlerRefreshVersion(activity);
        Dialog normal = shown();
        assertEquals("新版本", text(normal.getWindow().getDecorView(), R.id.dialog_title));
        assertEquals("以后再说", text(normal.getWindow().getDecorView(), R.id.dialog_cancel));
        assertEquals("立即体验", text(normal.getWindow().getDecorView(), R.id.dialog_sure));
        normal.findViewById(R.id.dialog_sure).performClick();
        assertFalse(normal.isShowing());
        installed();
    }

    /** One launch with the upgrade config and the stored count and last-show time: whether it shows. */
    boolean upgradeShows(String isOpen, String isForce, String showNum, String count, long minutesAgo) throws Exception {
        configUpgrade(isOpen, isForce, showNum);
        lastOpened(count, minutesAgo);
        MGuideManager.getInstance().handlerRefreshVersion(activity);
        Dialog d = shown();
        // Cancelled so that a leftover dialog is not taken as shown on the next call.
        if (d != null) d.cancel();
        return d != null;
    }

    @Test
    public void upgradeGuideRules() throws Exception {
        // 6 minutes is within spaceMin 7 and 8 is past it; a show stores count 1 and the current
        // time.
        assertFalse("within spaceMin", upgradeShows("2", "1", "3", "", 6));
        assertTrue(upgradeShows("2", "1", "3", "", 8));
        assertEquals("1", stored(FileManager.M_GUIDE_NUM_KEY));
        assertTrue(Math.abs(System.currentTimeMillis() - Long.parseLong(stored(FileManager.M_GUIDE_OPEN_TIME_KEY))) < 60000);
        // A count of 2 of 3 shows and stores 3, a count of 3 stops, and showNum -1 lifts the limit
        // even at 9.
        assertTrue(upgradeShows("2", "1", "3", "2", 8));
        assertEquals("3", stored(FileManager.M_GUIDE_NUM_KEY));
        assertFalse("showNum reached", upgradeShows("2", "1", "3", "3", 8));
        assertTrue("showNum -1: no limit", upgradeShows("2", "1", "-1", "9", 8));
        assertFalse("isOpen not 2", upgradeShows("1", "1", "3", "", 8));
        assertTrue("no isForce: a normal prompt", upgradeShows("2", null, "3", "", 8));
        // A missing showNum acts as 3: a count of 2 shows and a count of 3 does not.
        assertTrue("no showNum: up to 3", upgradeShows("2", "1", null, "2", 8));
        assertFalse(upgradeShows("2", "1", null, "3", 8));
        assertFalse("force, never shown: waits for spaceMin", upgradeShows("2", "2", "3", "", 6));
        // A forced guide that was shown before appears again with no wait and past showNum, and
        // the stored count then reads 1.
        assertTrue("force, shown before: every launch", upgradeShows("2", "2", "3", "5", 0));
        assertEquals("1", stored(FileManager.M_GUIDE_NUM_KEY));
    }

    /** One run of the guide check with this config and the stored url and count: whether it shows. */
    boolean guideShows(JSONObject m, String storedUrl, String count) throws Exception {
        configGuide(m);
        // The last offered url and its count sit in two files under the same key.
        FileManager.saveShared(app, FileManager.APP_URL_KEY, FileManager.CONFIRM_COUNT_KEY, storedUrl);
        FileManager.saveShared(app, FileManager.APP_INFO_KEY, FileManager.CONFIRM_COUNT_KEY, count);
        // The task takes its context from the static GuideManager.context.
        GuideManager.context = app;
        new GuideCheckTask(app).run();
        boolean shown = !windows().isEmpty();
        for (View v : windows()) v.findViewById(R.id.dialog_cancel).performClick();
        return shown;
    }

    @Test
    public void guideConditions() throws Exception {
        // With nothing stored, the guide shows, sets guideShown and records count 1 for this url.
        assertTrue(guideShows(guide("2", OTHER), "", ""));
        assertTrue(GuideManager.guideShown);
        assertEquals("1", FileManager.loadShared(app, FileManager.APP_INFO_KEY, FileManager.CONFIRM_COUNT_KEY));
        assertEquals(OTHER, FileManager.loadShared(app, FileManager.APP_URL_KEY, FileManager.CONFIRM_COUNT_KEY));
        // With the same url, count 2 still shows, while 3 reaches show_num and leaves guideShown
        // false; a different stored url restarts counting even at 3.
        assertTrue(guideShows(guide("2", OTHER), OTHER, "2"));
        assertFalse("show_num reached", guideShows(guide("2", OTHER), OTHER, "3"));
        assertFalse(GuideManager.guideShown);
        assertTrue("a new url starts the count again", guideShows(guide("2", OTHER), "http://127.0.0.1/old", "3"));
        for (String key : new String[]{"pop_text", "confirm_button_text", "cancel_button_text", "type", "show_num",
                "package_name", "url", "pop_title"}) {
            // Any one of these fields left blank stops the guide.
            assertFalse(key, guideShows(guide("2", OTHER).put(key, ""), "", ""));
        }
        assertFalse("isOpen not 2", guideShows(guide("2", OTHER).put("isOpen", "1"), "", ""));
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        // Once the target package is registered with the shadow package manager, it counts as
        // installed.
        shadowOf(app.getPackageManager()).installPackage(other);
        assertFalse("already installed", guideShows(guide("2", OTHER), "", ""));
    }
}
