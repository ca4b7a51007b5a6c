/*
 * Checks three list screens against the test server: HotDish's paged ranking grid, WeekDish's
 * weekly list, and UserFavor's favourite and history lists backed by UserFavHistorySqlite. The
 * dishes helper picks out rows whose map holds a dish code, so any ad rows in the adapters are
 * skipped. Each test opens the matching DishDetail from a row and checks its code extra. HotDish's
 * count formatting is tested on its own, on an instance built without an activity.
 */
package amodule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import acore.tools.StringManager;
import amodule.activity.main.Main;
import amodule.db.UserFavHistoryData;
import amodule.db.UserFavHistorySqlite;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import com.shipudaquan.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import support.AppRun;

/** Jobs 8 (HotDish), 10 (WeekDish) and 11 (UserFavor), and HotDish's count format. */
@RunWith(RobolectricTestRunner.class)
public class DishListsTest {
    @Before
    public void setUp() {
        AppRun.server();
    }

    @After
    public void tearDown() throws Exception {
        AppRun.dropGlide();
    }

    /** The positions of the list's dish rows (ad rows, if ads are on, carry no code). */
    private static List<Integer> dishes(AdapterView<?> list, String codeKey) {
        List<Integer> at = new ArrayList<>();
        // Only Map items that hold the code key count; anything else in the adapter is passed
        // over.
        for (int i = 0; i < list.getCount(); i++)
            if (list.getItemAtPosition(i) instanceof Map && ((Map<?, ?>) list.getItemAtPosition(i)).get(codeKey) != null) at.add(i);
        return at;
    }

    private static String code(AdapterView<?> list, int position, String codeKey) {
        return (String) ((Map<?, ?>) list.getItemAtPosition(position)).get(codeKey);
    }

    @Test
    public void hotDishPagesItsRankingAndOpensADish() throws Exception {
        HotDish hot = Robolectric.buildActivity(HotDish.class).setup().get();
        final GridView grid = (GridView) hot.findViewById(R.id.gridview);
        // The first page holds ten dishes, and scrolling to the last cell requests the next page,
        // bringing the total to twenty.
        AppRun.pump(() -> dishes(grid, "code").size() == 10);
        int first = dishes(grid, "code").get(0);
        View cell = grid.getAdapter().getView(first, null, grid);
        assertEquals("西红柿炒鸡蛋", ((TextView) cell.findViewById(R.id.info_title)).getText().toString());
        assertEquals("4210浏览", ((TextView) cell.findViewById(R.id.info_browse)).getText().toString());
        assertEquals("230收藏", ((TextView) cell.findViewById(R.id.info_content)).getText().toString());

        grid.setSelection(grid.getCount() - 1);
        AppRun.pump(() -> dishes(grid, "code").size() == 20);
        assertEquals("1027", code(grid, dishes(grid, "code").get(19), "code"));
        // A last page shorter than the first: the end of the ranking, nothing more is asked for.
        new HotDishLoadCallback(hot, hot).loaded(50, StringManager.hotDishUrl, "[{\"code\":\"1001\",\"name\":\"皮蛋瘦肉粥\"}]");
        grid.setSelection(grid.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // pageIndex stays 2 after scrolling again, so no third page was requested.
        assertEquals(2, hot.pageIndex);

        // cell was built for the first dish, code 1008.
        cell.performClick();
        Intent open = shadowOf(hot).getNextStartedActivity();
        assertEquals(DishDetail.class.getName(), open.getComponent().getClassName());
        assertEquals("1008", open.getStringExtra("code"));
    }

    @Test
    public void formatCountShortensOverTenThousand() {
        HotDish hot = new HotDish();
        assertEquals("10000", hot.formatCount("10000"));
        // 10999 becomes 1.0万 because it is divided by ten thousand and cut to one decimal, not
        // rounded up to 1.1. Exactly 10000 is left as it is, and text that is not a number comes
        // back unchanged.
        assertEquals("1.0万", hot.formatCount("10999"));
        assertEquals("abc", hot.formatCount("abc"));
    }

    @Test
    public void weekDishListsTheWeekAndOpensADish() throws Exception {
        WeekDish week = Robolectric.buildActivity(WeekDish.class).setup().get();
        final ListView list = (ListView) week.findViewById(R.id.listview);
        AppRun.pump(() -> dishes(list, "code").size() == 7);
        int third = dishes(list, "code").get(2);
        assertEquals("1008", code(list, third, "code"));
        // performItemClick receives the position as both position and id.
        list.performItemClick(list.getAdapter().getView(third, null, list), third, third);
        Intent open = shadowOf(week).getNextStartedActivity();
        assertEquals(DishDetail.class.getName(), open.getComponent().getClassName());
        assertEquals("1008", open.getStringExtra("code"));
    }

    private static void save(Context c, String table, String code, String name) {
        UserFavHistoryData d = new UserFavHistoryData();
        d.setDsCode(code);
        d.setDsName(name);
        d.setDsIsFav(true);
        // Writes straight to the table at version 1, as if a dish page had favourited or visited
        // the dish.
        new UserFavHistorySqlite(c, table, 1).insert(d);
    }

    @Test
    public void userFavorListsOpensDeletesAndEmpties() throws Exception {
        Main main = AppRun.main();
        save(main, UserFavHistorySqlite.FAV_TABLE, "1001", "皮蛋瘦肉粥");
        save(main, UserFavHistorySqlite.FAV_TABLE, "1008", "西红柿炒鸡蛋");
        save(main, UserFavHistorySqlite.HISTORY_TABLE, "1020", "鲫鱼豆腐汤");

        // isFav false shows the history table, so only the one history record appears.
        Activity history = Robolectric.buildActivity(UserFavor.class, new Intent().putExtra("isFav", false)).setup().get();
        ListView hList = (ListView) history.findViewById(R.id.user_dish_list);
        assertEquals(1, dishes(hList, "dishCode").size());
        assertEquals("1020", code(hList, dishes(hList, "dishCode").get(0), "dishCode"));

        ActivityController<UserFavor> controller = Robolectric.buildActivity(UserFavor.class, new Intent().putExtra("isFav", true)).setup();
        UserFavor favor = controller.get();
        ListView list = (ListView) favor.findViewById(R.id.user_dish_list);
        List<Integer> rows = dishes(list, "dishCode");
        assertEquals(2, rows.size());
        // The most recently saved favourite, 1008, comes first.
        View newest = list.getAdapter().getView(rows.get(0), null, list);
        assertEquals("西红柿炒鸡蛋", ((TextView) newest.findViewById(R.id.user_dish_item_name)).getText().toString());
        newest.performClick();
        assertEquals("1008", shadowOf(favor).getNextStartedActivity().getStringExtra("code"));

        // The row's favourite button deletes the record and drops the row from the list at once.
        newest.findViewById(R.id.user_dish_item_fav).performClick();
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", favor.sqlite.getDataByCode("1008").getDsCode());
        assertEquals(1, dishes(list, "dishCode").size());
        // Removing the last favourite shows the empty view with its hint.
        list.getAdapter().getView(dishes(list, "dishCode").get(0), null, list).findViewById(R.id.user_dish_item_fav).performClick();
        View empty = favor.findViewById(R.id.user_fav_nodata);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("还没有收藏菜谱哦", ((TextView) favor.findViewById(R.id.user_dish_nodata_tv)).getText().toString());
        save(main, UserFavHistorySqlite.FAV_TABLE, "1020", "鲫鱼豆腐汤"); // favoured in a dish opened from here
        // Resuming reloads from the database and picks up the row saved while the screen was away.
        controller.pause().resume();
        assertEquals(1, dishes(list, "dishCode").size());

        // Main is moved off the home tab first, so the assertion proves that the button switched
        // it back.
        main.setCurrentTabByClass(amodule.activity.main.MainMore.class);
        favor.findViewById(R.id.user_dish_golook).performClick();
        assertEquals("MainHomePageNew", main.getTabHost().getCurrentTabTag());
        // The list screen closes itself after switching tabs.
        assertTrue(favor.isFinishing());
    }
}
