/*
 * Checks how AdapterSimple binds map rows to the dish_item layout by key: name goes to item_name
 * and img goes to item_img. One view is reused across three rows to show that views hidden for an
 * empty row become visible again. Images come from the test server's URL.
 */
package acore.override.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.shipudaquan.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.AppRun;

@RunWith(RobolectricTestRunner.class)
public class AdapterSimpleTest {

    @After
    public void dropGlide() throws Exception {
        // Runs AppRun.dropGlide after every test, including one that fails.
        AppRun.dropGlide();
    }

    /** An empty value hides its view (and a reused view shows again), "ico"+id sets that drawable, an http value loads by tag. */
    @Test
    public void binding() {
        String url = AppRun.server() + "img/soup.png";
        List<Map<String, String>> data = new ArrayList<>();
        // Row 0 has empty values. Row 1 has text plus "ico" followed by a drawable id. Row 2 has
        // text plus an http image URL.
        data.add(row("", ""));
        data.add(row("粥", "ico" + R.drawable.i_nopic));
        data.add(row("面", url));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        AdapterSimple adapter = new AdapterSimple(parent, data, R.layout.dish_item,
                new String[]{"name", "img"}, new int[]{R.id.item_name, R.id.item_img});

        // With a null convertView the layout is inflated. Empty values must hide both views.
        View view = adapter.getView(0, null, parent);
        TextView name = (TextView) view.findViewById(R.id.item_name);
        ImageView img = (ImageView) view.findViewById(R.id.item_img);
        assertEquals(View.GONE, name.getVisibility());
        assertEquals(View.GONE, img.getVisibility());

        // The same view is passed back as convertView, so the views that row 0 hid must become
        // visible again.
        adapter.getView(1, view, parent);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals("粥", name.getText().toString());
        assertEquals(View.VISIBLE, img.getVisibility());
        // The Robolectric shadow shows which resource id the drawable came from; it must be the id
        // written after "ico".
        assertEquals(R.drawable.i_nopic, shadowOf(img.getDrawable()).getCreatedFromResId());

        adapter.getView(2, view, parent);
        // For an http value, only the URL stored as the view tag under R.string.tag is checked,
        // not any loaded image.
        assertEquals(url, img.getTag(R.string.tag));
    }

    private static Map<String, String> row(String name, String img) {
        Map<String, String> m = new HashMap<>();
        m.put("name", name);
        m.put("img", img);
        return m;
    }
}
