/*
 * Checks Main and its three tabs under Robolectric: the application's wiring, the home page's
 * banners, category grid, cards and collection list, the taps on them, a collection's dish list,
 * and the Class tab's two pages. Each test gets Main from AppRun.main() and a tab's activity from
 * AppRun.tab(), reads views by id, and catches started activities with
 * shadowOf(...).getNextStartedActivity(), which hands out each started intent once, in order. The
 * helpers read TableLayout grids by flat index, count banner images that hold a bitmap, and read
 * text by view id.
 */
package amodule.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import acore.override.XHApplication;
import amodule.activity.CaiDanDish;
import amodule.activity.DishDetail;
import amodule.activity.HomeSearch;
import amodule.activity.HotDish;
import amodule.activity.TimeDish;
import amodule.activity.WeekDish;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.shipudaquan.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTabHost;
import plug.basic.LoadImage;
import plug.basic.XHConf;
import support.AppRun;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @After
    public void dropGlide() throws Exception {
        AppRun.dropGlide();
    }

    /** The application initialises its libraries; Main shows the tabs Home, Class, More. */
    @Test
    public void start() throws Exception {
        Main main = AppRun.main();
        // The application singleton, XHConf.context and LoadImage.appContext must be one object,
        // and Main.instance the running Main.
        assertSame(RuntimeEnvironment.getApplication(), XHApplication.in());
        assertSame(XHApplication.in(), XHConf.context);
        assertSame(XHApplication.in(), LoadImage.appContext);
        assertSame(main, Main.instance);
        String[] tags = {"MainHomePageNew", "MainClass", "MainMore"};
        String[] names = {"首页", "分类", "更多"};
        for (int i = 0; i < 3; i++) {
            // Each tab spec is found by tag; its indicator carries the label under R.id.textView1,
            // and its content intent names amodule.activity.main plus the tag.
            ShadowTabHost.ShadowTabSpec spec = shadowOf(shadowOf(main.getTabHost()).getSpecByTag(tags[i]));
            assertEquals(names[i], text(spec.getIndicatorAsView(), R.id.textView1));
            assertEquals("amodule.activity.main." + tags[i], spec.getContentAsIntent().getComponent().getClassName());
        }
        assertEquals("MainHomePageNew", main.getTabHost().getCurrentTabTag());
    }

    /** Banners get the server's images, categories + 更多, the collections with their count; back to top. */
    @Test
    public void home() throws Exception {
        final MainHomePageNew home = (MainHomePageNew) AppRun.tab(AppRun.main(), "MainHomePageNew");
        // Main keeps each tab's activity in activities under its tag.
        assertSame(home, Main.instance.activities.get("MainHomePageNew"));
        View header = home.headerManager.getView();
        final ViewPager pager = (ViewPager) header.findViewById(R.id.viewpager);
        // Waits for four collections, three pager pages and three banner images that already hold
        // a bitmap, so both the data and the image loads have finished.
        AppRun.pump(() -> home.dishList.size() == 4 && pager.getChildCount() == 3 && banners(pager) == 3);
        Set<String> images = new HashSet<>();
        for (int i = 0; i < 3; i++) images.add((String) pager.getChildAt(i).findViewById(R.id.img_showUrl).getTag(R.string.tag));
        // AppRun.server() gives the server's base url, so the expected tags are that base plus
        // img/banner1.png to img/banner3.png; a set is compared because the pager's child order is
        // not relied on.
        String img = AppRun.server() + "img/banner";
        assertEquals(new HashSet<>(Arrays.asList(img + "1.png", img + "2.png", img + "3.png")), images);
        // Seven categories and a final 更多 cell, read across rows in order.
        assertEquals("[肉汤, 排骨汤, 海鲜汤, 鸡汤, 蔬菜蛋汤, 美颜汤, 饮品, 更多]", cells((TableLayout) header.findViewById(R.id.tablayout)).toString());
        for (int card : new int[]{R.id.caipu_week, R.id.caipu_hot}) {
            View v = header.findViewById(card);
            // Each card's height must be its width times 450 over 650 in integer arithmetic: a
            // width of 650 gives 450, and a width of 0 fails the first check.
            assertTrue(v.getWidth() > 0 && v.getHeight() == v.getWidth() * 450 / 650);
        }
        ListView list = home.listView;
        // The first collection row sits right after the list's header views.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("暖心汤羹", text(row, R.id.title));
        assertEquals("#16道菜谱#", text(row, R.id.caidan_num));

        // Building the third collection's row is expected to make the back-to-top button visible,
        // before any scrolling.
        list.getAdapter().getView(list.getHeaderViewsCount() + 2, null, list);
        assertEquals(View.VISIBLE, home.gotoTopView.getVisibility());
        // Scrolls to position 4 and lets 100 ms of main-looper time pass so the list lays out
        // there.
        list.setSelection(4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(list.getFirstVisiblePosition() > 0);
        // Tapping the button hides it at once, and after another 100 ms the list is back at the
        // top.
        home.gotoTopView.performClick();
        assertEquals(View.GONE, home.gotoTopView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, list.getFirstVisiblePosition());
    }

    /** A category searches its word, 更多 switches to Class, a banner opens its meal, the cards open their lists. */
    @Test
    public void headerTaps() throws Exception {
        Main main = AppRun.main();
        final MainHomePageNew home = (MainHomePageNew) AppRun.tab(main, "MainHomePageNew");
        View header = home.headerManager.getView();
        TableLayout categories = (TableLayout) header.findViewById(R.id.tablayout);
        // Flat index 1 is 排骨汤; it opens HomeSearch with that word as searchText.
        cell(categories, 1).performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeSearch.class.getName(), search.getComponent().getClassName());
        assertEquals("排骨汤", search.getStringExtra("searchText"));
        // Index 7, the last cell 更多, switches Main to the Class tab and starts nothing, which
        // assertNull can check because the search intent was already taken from the queue.
        cell(categories, 7).performClick();
        assertEquals("MainClass", main.getTabHost().getCurrentTabTag());
        assertNull(shadowOf(home).getNextStartedActivity());

        final ViewPager pager = (ViewPager) header.findViewById(R.id.viewpager);
        AppRun.pump(() -> pager.getChildCount() == 3);
        Set<Integer> meals = new HashSet<>();
        // Each of the three banner icons opens TimeDish; together their index extras must be 0, 1
        // and 2, in any order.
        for (int i = 0; i < 3; i++) {
            pager.getChildAt(i).findViewById(R.id.img_icon).performClick();
            Intent meal = shadowOf(home).getNextStartedActivity();
            assertEquals(TimeDish.class.getName(), meal.getComponent().getClassName());
            meals.add(meal.getIntExtra("index", -1));
        }
        assertEquals(new HashSet<>(Arrays.asList(0, 1, 2)), meals);
        header.findViewById(R.id.caipu_week).performClick();
        assertEquals(WeekDish.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        header.findViewById(R.id.caipu_hot).performClick();
        assertEquals(HotDish.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** A collection opens CaiDanDish on its code, which lists its dishes; a dish opens DishDetail. */
    @Test
    public void collection() throws Exception {
        final MainHomePageNew home = (MainHomePageNew) AppRun.tab(AppRun.main(), "MainHomePageNew");
        AppRun.pump(() -> home.dishList.size() == 4);
        ListView list = home.listView;
        // The third collection row is clicked; it carries code c03.
        list.getAdapter().getView(list.getHeaderViewsCount() + 2, null, list).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(CaiDanDish.class.getName(), open.getComponent().getClassName());
        assertEquals("c03", open.getStringExtra("code"));

        CaiDanDish caidan = Robolectric.buildActivity(CaiDanDish.class, open).setup().get();
        final ListView dishes = (ListView) caidan.findViewById(R.id.listview);
        // Eight dishes plus one more adapter item; the row checked below sits at position 1.
        AppRun.pump(() -> dishes.getAdapter().getCount() == 8 + 1);
        View row = dishes.getAdapter().getView(1, null, dishes);
        assertEquals("酸辣土豆丝", text(row, R.id.item_name));
        // Clicks the row as the list would, with position and id both 1, so the list's item
        // listener starts DishDetail.
        dishes.performItemClick(row, 1, 1);
        Intent detail = shadowOf(caidan).getNextStartedActivity();
        assertEquals(DishDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("1009", detail.getStringExtra("code"));
    }

    /** The 分类 and 食材 pages come from the assets; a keyword and the search box open HomeSearch. */
    @Test
    public void classTab() throws Exception {
        final MainClass tab = (MainClass) AppRun.tab(AppRun.main(), "MainClass");
        ViewPager pager = (ViewPager) tab.findViewById(R.id.class_viewpager);
        // Page titles come from the pager adapter: 分类 first, 食材 second.
        assertEquals("分类", pager.getAdapter().getPageTitle(0));
        assertEquals("食材", pager.getAdapter().getPageTitle(1));
        pager.setCurrentItem(1);
        // Only the second page's right-hand content is waited on before both pages are read.
        AppRun.pump(() -> ((ViewGroup) tab.classViews.get(1).getView().findViewById(R.id.classify_right_content_layout)).getChildCount() > 0);
        // For each page: the first left-hand title, the first right-hand group title and that
        // group's first keyword.
        String[][] expect = {{"汤羹", "肉汤", "排骨汤"}, {"肉类", "猪肉", "排骨"}};
        for (int p = 0; p < 2; p++) {
            View page = tab.classViews.get(p).getView();
            ListView left = (ListView) page.findViewById(R.id.classify_left_list);
            assertEquals(expect[p][0], text(left.getAdapter().getView(0, null, left), R.id.classify_left_title));
            ViewGroup group = (ViewGroup) ((ViewGroup) page.findViewById(R.id.classify_right_content_layout)).getChildAt(0);
            assertEquals(expect[p][1], text(group, R.id.classify_right_title));
            // Index 0 is the first keyword in the group's table; tapping it opens HomeSearch with
            // that keyword.
            View keyword = cell((TableLayout) group.findViewById(R.id.classify_right_table), 0);
            assertEquals(expect[p][2], text(keyword, R.id.classify_right_table_tv));
            keyword.performClick();
            Intent search = shadowOf(tab).getNextStartedActivity();
            assertEquals(HomeSearch.class.getName(), search.getComponent().getClassName());
            assertEquals(expect[p][2], search.getStringExtra("searchText"));
        }
        // The search box opens HomeSearch with no searchText extra.
        tab.findViewById(R.id.class_search).performClick();
        Intent box = shadowOf(tab).getNextStartedActivity();
        assertEquals(HomeSearch.class.getName(), box.getComponent().getClassName());
        assertNull(box.getStringExtra("searchText"));
    }

    /**
     * Counts pager pages whose R.id.img_showUrl image holds a BitmapDrawable; a page with no
     * drawable or another kind is not counted.
     */
    private static int banners(ViewPager pager) {
        int n = 0;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (((ImageView) pager.getChildAt(i).findViewById(R.id.img_showUrl)).getDrawable() instanceof BitmapDrawable) n++;
        }
        return n;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Maps a flat index to a cell, taking the column count from the first row: with 4 columns,
     * index 7 is row 1, column 3. The mapping assumes every row has as many cells as the first.
     */
    private static View cell(TableLayout table, int index) {
        int columns = ((TableRow) table.getChildAt(0)).getChildCount();
        return ((TableRow) table.getChildAt(index / columns)).getChildAt(index % columns);
    }

    /**
     * Uses the same flat order as cell(), reading R.id.home_head_tab_item_name in each cell.
     */
    private static List<String> cells(TableLayout table) {
        List<String> texts = new ArrayList<>();
        for (int r = 0; r < table.getChildCount(); r++) {
            TableRow row = (TableRow) table.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) texts.add(text(row.getChildAt(c), R.id.home_head_tab_item_name));
        }
        return texts;
    }
}
