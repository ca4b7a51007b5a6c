/*
 * Opens the More tab inside Main through AppRun and clicks its rows, checking the intent each one
 * starts, the share screen with its QQ path, the data update that writes three files when
 * BasicConf.e is set, and the two-press exit. BasicConf.e is static and one test turns it on, so
 * tearDown sets it back to false before the next test runs.
 */
package amodule.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import acore.tools.FileManager;
import acore.tools.StringManager;
import amodule.activity.UserFavor;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import com.shipudaquan.R;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import support.AppRun;
import third.share.ShareActivity;
import xh.basic.BasicConf;

/** The More tab, and pressing back twice to exit. */
@RunWith(RobolectricTestRunner.class)
public class MainMoreTest {
    @After
    public void tearDown() throws Exception {
        BasicConf.e = false;
        AppRun.dropGlide();
    }

    /**
     * Returns the index-th child of a row group; item(more, R.id.more_group1, 1) is the second row
     * of the first group.
     */
    private static View item(Activity more, int group, int index) {
        return ((ViewGroup) more.findViewById(group)).getChildAt(index);
    }

    @Test
    public void moreRowsOpenFavouritesHistoryRatingShareAndThePage() throws Exception {
        Activity more = AppRun.tab(AppRun.main(), "MainMore");
        // The web view must have loaded StringManager.moreUrl, and the third group stays hidden
        // while BasicConf.e is false.
        assertEquals(StringManager.moreUrl, shadowOf((WebView) more.findViewById(R.id.more_webview)).getLastLoadedUrl());
        assertEquals(View.GONE, more.findViewById(R.id.more_group3).getVisibility());

        item(more, R.id.more_group1, 0).performClick();
        Intent open = shadowOf(more).getNextStartedActivity();
        assertEquals(UserFavor.class.getName(), open.getComponent().getClassName());
        // The first row opens UserFavor with isFav true and the second with isFav false; each
        // default is the opposite of the expected value, so a missing extra fails.
        assertTrue(open.getBooleanExtra("isFav", false));
        item(more, R.id.more_group1, 1).performClick();
        assertFalse(shadowOf(more).getNextStartedActivity().getBooleanExtra("isFav", true));

        item(more, R.id.more_group2, 0).performClick();
        open = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("market://details?id=com.shipudaquan", open.getDataString());

        item(more, R.id.more_group2, 1).performClick();
        open = shadowOf(more).getNextStartedActivity();
        // The QQ package is installed before ShareActivity is built from the started intent, and
        // position 2 of its platform grid is then clicked.
        AppRun.installShareApp("com.tencent.mobileqq");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, open).setup().get();
        GridView platforms = (GridView) share.findViewById(R.id.share_gridview);
        // Clicks the item with its own view, position and id, the way a tap on the grid reaches
        // the listener.
        platforms.performItemClick(platforms.getAdapter().getView(2, null, platforms), 2, 2);
        // Idles the main looper so posted work has run before the toast and finishing are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("QQ分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(share.isFinishing());
        // The shared text is read from the next activity started on the application.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("精品菜谱app"));
    }

    @Test
    public void updateDataSavesTheThreeResponses() throws Exception {
        // Turning BasicConf.e on shows the third group, whose first row starts the update.
        BasicConf.e = true;
        Activity more = AppRun.tab(AppRun.main(), "MainMore");
        assertEquals(View.VISIBLE, more.findViewById(R.id.more_group3).getVisibility());
        item(more, R.id.more_group3, 0).performClick();
        final File dir = new File(FileManager.getSDDir());
        // All three files must exist before home.txt is read.
        AppRun.pump(() -> new File(dir, "dish_class.txt").exists() && new File(dir, "home.txt").exists()
                && new File(dir, "class_foot.txt").exists());
        assertTrue(new String(Files.readAllBytes(new File(dir, "home.txt").toPath()), "UTF-8").contains("everyday_rec"));
        // Calls the save callback directly with code 40, the home url and an error text; home.txt
        // must still hold its earlier content afterwards.
        new MainMoreSaveCallback((MainMore) more, more, 1).loaded(40, StringManager.homeDataUrl, "网络不稳定，请重试");
        assertTrue("a failed update keeps the data", new String(Files.readAllBytes(new File(dir, "home.txt").toPath()), "UTF-8").contains("everyday_rec"));
    }

    @Test
    public void backTwiceExitsAndTheFirstPressWearsOff() throws Exception {
        Main main = AppRun.main();
        Activity more = AppRun.tab(main, "MainMore");
        // The first back press only shows the toast and leaves Main running.
        more.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // After 2 seconds of idling the first press has worn off, so Main's own back press counts
        // as a new first press, and only the quick press that follows finishes Main.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        more.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
