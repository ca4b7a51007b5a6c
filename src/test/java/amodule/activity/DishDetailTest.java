/*
 * Opens DishDetail against the test server's dishes and inspects the list rows its adapter builds:
 * the header with name and ingredients, then step, other and recommend rows, possibly with ads
 * between them. start() builds an activity for a dish code, waits for the adapter, and stores the
 * list in a field that the row helpers read, so they refer to the dish started last. Favourites
 * and history are read back through UserFavHistorySqlite. The online config property and the image
 * loader are cleared after each test.
 */
package amodule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import acore.tools.FileManager;
import amodule.adapter.AdapterDishDetail;
import amodule.db.UserFavHistorySqlite;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;
import com.shipudaquan.R;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import support.AppRun;

/** The dish page, its favourite (and lock), its history row and its share buttons. */
@RunWith(RobolectricTestRunner.class)
public class DishDetailTest {
    /**
     * Set by each start() call and read by rows() and row().
     */
    private ListView list;

    @Before
    public void setUp() {
        AppRun.server();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("shipudaquan.onlineConfig");
        AppRun.dropGlide();
    }

    private ActivityController<DishDetail> start(String code) throws Exception {
        ActivityController<DishDetail> c = Robolectric.buildActivity(DishDetail.class, new Intent().putExtra("code", code)).setup();
        list = (ListView) c.get().findViewById(R.id.a_dish_detail_listview);
        // The dish arrives from the server asynchronously, and the adapter is set only once it is
        // loaded.
        AppRun.pump(() -> list.getAdapter() != null);
        return c;
    }

    /** The list positions of the rows of one kind (ads may sit among them). */
    private List<Integer> rows(String style) {
        List<Integer> at = new ArrayList<>();
        // Positions start after the header views; each item is a map whose dataStyle names its row
        // kind.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++)
            if (style.equals(((Map<?, ?>) list.getItemAtPosition(i)).get("dataStyle"))) at.add(i);
        return at;
    }

    private View row(int position) {
        // Builds a fresh view for the position from the adapter rather than finding one on screen.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void showsTheDishKeepsFavouriteAndHistory() throws Exception {
        // 1008 is opened first so that history has an older entry; d stays the 1008 activity while
        // list moves to 1001.
        DishDetail d = start("1008").get();
        start("1001");
        View head = row(0);
        assertEquals("皮蛋瘦肉粥", ((TextView) head.findViewById(R.id.a_dish_detail_name)).getText().toString());
        // Six ingredient rows, four steps and three recommendations match the test server's dish
        // 1001.
        assertEquals(6, ((TableLayout) head.findViewById(R.id.a_dish_detail_food_tab)).getChildCount());
        List<Integer> steps = rows(AdapterDishDetail.TYPE_STEP);
        assertEquals(4, steps.size());
        assertEquals("大米洗净，加少许油和盐腌30分钟。", ((TextView) row(steps.get(0)).findViewById(R.id.make_name)).getText().toString());
        View other = row(rows(AdapterDishDetail.TYPE_OTHER).get(0));
        assertEquals("米先用油腌过，煮出的粥更绵滑。", ((TextView) other.findViewById(R.id.tieshi)).getText().toString());
        List<Integer> recommends = rows(AdapterDishDetail.TYPE_RECOMMEND);
        assertEquals(3, recommends.size());
        // The first recommendation opens dish 1002.
        row(recommends.get(0)).performClick();
        Intent next = shadowOf(d).getNextStartedActivity();
        assertEquals("1002", next.getStringExtra("code"));

        TextView fav = (TextView) head.findViewById(R.id.a_dish_detail_tofav);
        UserFavHistorySqlite favs = new UserFavHistorySqlite(d, UserFavHistorySqlite.FAV_TABLE, UserFavHistorySqlite.FAV_VERSION);
        fav.performClick();
        assertEquals("已收藏", fav.getText().toString());
        assertTrue(favs.getDataByCode("1001").getDsIsFav());
        fav.performClick();
        assertEquals("收藏", fav.getText().toString());
        // After unfavouring, getDataByCode returns a record with an empty code rather than null.
        assertEquals("", favs.getDataByCode("1001").getDsCode());

        // Opening 1001 again adds no second entry, so history holds two entries with the newest
        // first.
        start("1001");
        List<Map<String, String>> history = new UserFavHistorySqlite(d, UserFavHistorySqlite.HISTORY_TABLE,
                UserFavHistorySqlite.HISTORY_VERSION).getDataInDB(1, 10);
        assertEquals(2, history.size());
        assertEquals("1001", history.get(0).get("dishCode"));
        assertEquals("1008", history.get(1).get("dishCode"));
    }

    @Test
    public void lockedFavouriteShowsTheUnlockHintUntilRated() throws Exception {
        File config = File.createTempFile("online", ".json");
        // favoer "2" locks favourites behind the rating.
        Files.write(config.toPath(), "{\"isShow\":[{\"favoer\":\"2\"}]}".getBytes("UTF-8"));
        System.setProperty("shipudaquan.onlineConfig", config.getPath());
        ActivityController<DishDetail> c = start("1001");
        DishDetail d = c.get();
        TextView fav = (TextView) row(0).findViewById(R.id.a_dish_detail_tofav);
        fav.performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        assertEquals("亲，五星好评后解锁收藏功能", ((TextView) hint.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("收藏", fav.getText().toString());
        assertFalse(new UserFavHistorySqlite(d, UserFavHistorySqlite.FAV_TABLE, UserFavHistorySqlite.FAV_VERSION)
                .getDataByCode("1001").getDsIsFav());

        // The hint's confirm button sends the user to the market page.
        hint.findViewById(R.id.dialog_sure).performClick();
        assertFalse(hint.isShowing());
        assertEquals("market://details?id=com.shipudaquan", shadowOf(d).getNextStartedActivity().getDataString());
        // Back from the market six seconds later (the interval is 5 s).
        FileManager.saveShared(d, FileManager.FAVOR_GO_TIME_KEY, FileManager.FAVOR_GO_TIME_KEY,
                String.valueOf(System.currentTimeMillis() - 6000));
        // Resuming re-checks FAVOR_GO_TIME_KEY; once the interval has passed the lock lifts and
        // the next click adds the favourite.
        c.pause().resume();
        fav.performClick();
        assertEquals("已收藏", fav.getText().toString());
    }

    @Test
    public void sharesToWechatMomentsAndQq() throws Exception {
        start("1001");
        View other = row(rows(AdapterDishDetail.TYPE_OTHER).get(0));
        // With the share app not installed, one button toasts that the app is missing and the
        // other reports failure.
        other.findViewById(R.id.share_weixin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未检测到相关应用", ShadowToast.getTextOfLatestToast());
        other.findViewById(R.id.share_qq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("QQ分享失败", ShadowToast.getTextOfLatestToast());

        // Once the package is registered, the share goes out as an intent whose text carries the
        // dish name.
        AppRun.installShareApp("com.tencent.mm");
        other.findViewById(R.id.share_quan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("微信朋友圈分享成功", ShadowToast.getTextOfLatestToast());
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("皮蛋瘦肉粥"));
    }

    @Test
    public void backFromARecommendationSharesThisDishAgain() throws Exception {
        ActivityController<DishDetail> a = start("1001");
        View other = row(rows(AdapterDishDetail.TYPE_OTHER).get(0));
        // Leaves 1001 stopped while 1002 runs, then brings it back; other is a row of the 1001
        // page, built before start("1002") replaced the list.
        a.pause().stop();
        start("1002").pause();
        a.restart().start().resume();
        AppRun.installShareApp("com.tencent.mm");
        other.findViewById(R.id.share_weixin).performClick();
        String text = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        // The share must still use 1001's name and link after the other dish had focus.
        assertTrue(text, text.contains("皮蛋瘦肉粥") && text.endsWith("?code=1001"));
    }

    @Test
    public void unknownDishToastsTheServerMessage() throws Exception {
        DishDetail d = Robolectric.buildActivity(DishDetail.class, new Intent().putExtra("code", "9999")).setup().get();
        // Code 9999 is unknown to the server, so its message arrives as a toast and no adapter is
        // ever set.
        AppRun.pump(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("没有这个菜谱"));
        assertNull(((ListView) d.findViewById(R.id.a_dish_detail_listview)).getAdapter());
    }
}
