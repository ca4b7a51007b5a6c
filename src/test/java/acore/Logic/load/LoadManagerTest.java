/*
 * Drives LoadManager's list footer through a sequence of changeMoreBtn calls. After each call it
 * checks the footer text, whether the footer is enabled, the page that comes back, and the
 * no-network view. A flag of 50 means success, and flags 30 and 20 mean failure. The footer's
 * click and the no-network view's click are recorded through the two listeners.
 */
package acore.Logic.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadManagerTest {

    /** The "more" footer of a list through a load: loading, short or empty page, full page, failure (page - 1, retry view). */
    @Test
    public void moreButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        LoadManager manager = new LoadManager(activity, content);
        final List<String> calls = new ArrayList<>();
        ListView list = new ListView(activity);
        // setLoading runs the first-page listener at once, which is why calls already holds
        // "first" before any click.
        manager.setLoading(list, new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a"}), true,
                v -> calls.add("next"), v -> calls.add("first"));
        assertEquals("[first]", calls.toString());
        // The footer is read as the adapter's last item.
        TextView more = (TextView) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        // The no-network view is taken as the first child that setLoading put into the content
        // frame.
        View noWifi = content.getChildAt(0);

        // Counts of -1 put the footer into its disabled loading state, and the page comes back
        // unchanged.
        assertEquals(2, manager.changeMoreBtn(50, -1, -1, 2, false));
        assertButton(more, "正在加载...", false);
        // A full page, 10 of 10, enables the footer, and clicking it runs the next-page listener.
        assertEquals(2, manager.changeMoreBtn(50, 10, 10, 2, false));
        assertButton(more, "点击加载更多", true);
        more.performClick();
        assertEquals("[first, next]", calls.toString());
        // 4 of 10 is a short page, so the footer reads no more and is disabled. A first load with
        // 0 of 0 gives the same state and keeps the no-network view hidden.
        assertEquals(2, manager.changeMoreBtn(50, 10, 4, 2, false));
        assertButton(more, "没有更多了", false);
        assertEquals(1, manager.changeMoreBtn(50, 0, 0, 1, true));
        assertButton(more, "没有更多了", false);
        assertEquals(View.GONE, noWifi.getVisibility());

        // A failure with flag 30 on page 3 returns page 2, one less, and enables the footer as a
        // retry.
        assertEquals(2, manager.changeMoreBtn(30, 10, 0, 3, false));
        assertButton(more, "加载失败，点击重试", true);
        assertEquals(View.GONE, noWifi.getVisibility());
        // A failure with flag 20 on the first load returns 0 and shows the no-network view.
        // Clicking that view runs the first-page listener again.
        assertEquals(0, manager.changeMoreBtn(20, 0, 0, 1, true));
        assertEquals(View.VISIBLE, noWifi.getVisibility());
        noWifi.performClick();
        assertEquals("[first, next, first]", calls.toString());
        // A new load with counts of -1 hides the no-network view again.
        manager.changeMoreBtn(50, -1, -1, 1, true);
        assertEquals(View.GONE, noWifi.getVisibility());
    }

    private static void assertButton(TextView more, String text, boolean enabled) {
        assertEquals(text, more.getText().toString());
        assertTrue(more.isEnabled() == enabled);
    }
}
