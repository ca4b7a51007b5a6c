/*
 * Drives the HomeSearch activity under Robolectric against the test server from AppRun.server().
 * type() fills the title box and fires the search editor action, while rows() and cells() read the
 * result list and the TableLayout grids. The first test runs through hot words, paging, a result
 * click, the no-data page and the history with its clearing, in that order, so each step starts
 * from the state the previous one left. The second test feeds a bitmap straight to the Glide
 * target that SeachListManager returns.
 */
package amodule.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import acore.widget.DownRefreshList;
import amodule.view.SeachListManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.shipudaquan.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.AppRun;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {

    @After
    public void dropGlide() throws Exception {
        AppRun.dropGlide();
    }

    /** Hot words, paged results, a result opens its dish, no-data suggestions, history newest first and cleared. */
    @Test
    public void search() throws Exception {
        AppRun.server();
        HomeSearch search = Robolectric.buildActivity(HomeSearch.class).setup().get();
        final TableLayout hot = (TableLayout) search.findViewById(R.id.a_search_default_hotsearch);
        AppRun.pump(() -> hot.getChildCount() > 0);
        // Ten hot words are expected across all rows of the grid, counted cell by cell rather than
        // row by row.
        assertEquals(10, cells(hot).size());
        assertEquals(View.GONE, search.findViewById(R.id.a_search_default_history).getVisibility());

        final DownRefreshList list = (DownRefreshList) search.findViewById(R.id.seach_list);
        type(search, "汤");
        // rows() leaves out header and footer views, so 10 means ten results on the first page.
        AppRun.pump(() -> rows(list) == 10);
        assertEquals(View.GONE, search.findViewById(R.id.a_search_default).getVisibility());
        // The first result sits right after the header views, so its adapter position equals the
        // header count.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("紫菜蛋花汤", ((TextView) row.findViewById(R.id.a_search_result_name)).getText().toString());
        row.performClick();
        Intent dish = shadowOf(search).getNextStartedActivity();
        assertEquals(DishDetail.class.getName(), dish.getComponent().getClassName());
        assertEquals("1005", dish.getStringExtra("code"));
        // The last adapter item is the load-more footer, read as a TextView.
        TextView more = (TextView) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        more.performClick();
        // One more page brings the count from 10 to 16, and the same footer view's text switches
        // to say there is no more.
        AppRun.pump(() -> rows(list) == 16);
        assertEquals("没有更多了", more.getText().toString());

        // A word with no results shows the no-data page with its suggestion grid and hides the
        // result list.
        type(search, "披萨");
        final TableLayout suggestions = (TableLayout) search.findViewById(R.id.a_search_nodata_tablayout);
        AppRun.pump(() -> suggestions.getChildCount() > 0);
        assertEquals(4, cells(suggestions).size());
        assertEquals(View.VISIBLE, search.findViewById(R.id.a_search_nodata).getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // Clearing the title box brings back the default page, where the history lists the two
        // words searched so far, newest first.
        search.findViewById(R.id.a_search_title_clear).performClick();
        final TableLayout history = (TableLayout) search.findViewById(R.id.a_search_default_histrory);
        AppRun.pump(() -> history.getChildCount() > 0);
        assertEquals("[披萨, 汤]", cells(history).toString());
        // Clearing the history hides its section; clearing the box again and waiting for the hot
        // words checks that the section stays hidden.
        search.findViewById(R.id.a_search_default_history_clear).performClick();
        assertEquals(View.GONE, search.findViewById(R.id.a_search_default_history).getVisibility());
        search.findViewById(R.id.a_search_title_clear).performClick();
        AppRun.pump(() -> hot.getChildCount() > 0);
        assertEquals(View.GONE, search.findViewById(R.id.a_search_default_history).getVisibility());

        type(search, "汤&蛋");
        // Waits for either outcome, so the assertion below reports which one actually came.
        AppRun.pump(() -> search.findViewById(R.id.a_search_nodata).getVisibility() == View.VISIBLE || rows(list) > 0);
        assertEquals("the whole word is asked for", View.VISIBLE, search.findViewById(R.id.a_search_nodata).getVisibility());
    }

    /** The search ad's picture, wider than the ad's ratio, shows cropped to its own height. */
    @Test
    public void aWideAdPictureShowsWhole() throws Exception {
        AppRun.server();
        HomeSearch search = Robolectric.buildActivity(HomeSearch.class).setup().get();
        ImageView ad = new ImageView(search);
        // The tag under R.string.tag carries the same url that is passed to getTarget below.
        ad.setTag(R.string.tag, "ad.png");
        new SeachListManager(search, search).getTarget(ad, "ad.png", 0)
                .onResourceReady(Bitmap.createBitmap(600, 20, Bitmap.Config.ARGB_8888), null);
        assertEquals(20, ((BitmapDrawable) ad.getDrawable()).getBitmap().getHeight());
    }

    /**
     * Sets the text, then sends IME_ACTION_SEARCH so the search runs through the same
     * editor-action path as the keyboard's search key.
     */
    private static void type(HomeSearch search, String word) {
        EditText box = (EditText) search.findViewById(R.id.a_search_title_et);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Counts data rows only: an adapter of 12 items with 1 header and 1 footer gives 10.
     */
    private static int rows(DownRefreshList list) {
        ListAdapter adapter = list.getAdapter();
        return adapter.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /**
     * Flattens a TableLayout row by row, left to right, into the text of each cell's R.id.name
     * view; this order is what the history assertion compares.
     */
    private static List<String> cells(TableLayout table) {
        List<String> texts = new ArrayList<>();
        for (int r = 0; r < table.getChildCount(); r++) {
            TableRow row = (TableRow) table.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                texts.add(((TextView) row.getChildAt(c).findViewById(R.id.name)).getText().toString());
            }
        }
        return texts;
    }
}
