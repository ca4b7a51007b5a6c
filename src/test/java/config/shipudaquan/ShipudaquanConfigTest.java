/*
 * Exercises Config's search history under Robolectric: words are saved with saveSearch using a
 * limit of 10 and read back through getSeachHistoryData. The history helper turns what is read
 * back into one list string, so each step can be checked in a single assertion.
 */
package config.shipudaquan;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import config.Config;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShipudaquanConfigTest {

    /** Search history: newest first, a repeated word moves to the front, at most 10 kept, cleared on demand. */
    @Test
    public void searchHistory() {
        Context context = RuntimeEnvironment.getApplication();
        Config config = Config.getConfig();
        // The application starts with no saved history.
        assertEquals("[]", history(context));
        for (String word : new String[]{"汤", "鸡蛋", "豆腐"}) config.saveSearch(context, word, 10);
        assertEquals("[豆腐, 鸡蛋, 汤]", history(context));
        // A word that is already stored moves to the front instead of being added a second time.
        config.saveSearch(context, "鸡蛋", 10);
        assertEquals("[鸡蛋, 豆腐, 汤]", history(context));
        // Nine new words make 12 entries, and only the newest 10 are kept, so 豆腐 and 汤 drop off.
        for (int i = 1; i <= 9; i++) config.saveSearch(context, "w" + i, 10);
        assertEquals("[w9, w8, w7, w6, w5, w4, w3, w2, w1, 鸡蛋]", history(context));
        // 豆腐 was dropped, so it comes back as a new entry at the front, and 鸡蛋, now eleventh, is
        // dropped.
        config.saveSearch(context, "豆腐", 10);
        assertEquals("[豆腐, w9, w8, w7, w6, w5, w4, w3, w2, w1]", history(context));
        config.clearSeachHistoryData(context);
        assertEquals("[]", history(context));
    }

    /**
     * Reads at most 10 entries and joins the value under "name" of each one, e.g. "[豆腐, 鸡蛋, 汤]".
     */
    private static String history(Context context) {
        List<String> names = new ArrayList<>();
        for (Map<String, String> m : Config.getConfig().getSeachHistoryData(context, 10)) names.add(m.get("name"));
        return names.toString();
    }
}
