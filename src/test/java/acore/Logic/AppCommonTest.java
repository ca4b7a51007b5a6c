/*
 * Checks how AppCommon.openUrl maps link strings to screens. It drives openUrl on a Robolectric
 * activity and reads each started intent in order. dishInfo.app and caidan.app pass their code
 * value as the "code" extra, search.app passes s as "searchText", and an http link becomes an
 * ACTION_VIEW intent carrying that URL.
 */
package acore.Logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import amodule.activity.CaiDanDish;
import amodule.activity.DishDetail;
import amodule.activity.HomeSearch;
import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppCommonTest {

    /** The link formats of the server data: dish, collection, search, web; anything else opens nothing. */
    @Test
    public void openUrl() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        AppCommon.openUrl(act, "dishInfo.app?code=1001");
        assertOpened(act, DishDetail.class, "code", "1001");
        AppCommon.openUrl(act, "caidan.app?code=c02");
        assertOpened(act, CaiDanDish.class, "code", "c02");
        AppCommon.openUrl(act, "search.app?s=鸡蛋");
        assertOpened(act, HomeSearch.class, "searchText", "鸡蛋");
        AppCommon.openUrl(act, "http://127.0.0.1/more.html");
        Intent web = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://127.0.0.1/more.html", web.getDataString());
        // Plain text, an empty string and null must each start nothing. The input is used as the
        // assertion message, so a failure names it.
        for (String none : new String[]{"更多", "", null}) {
            AppCommon.openUrl(act, none);
            assertNull(none, shadowOf(act).getNextStartedActivity());
        }
    }

    /**
     * getNextStartedActivity consumes the intent, so each call checks only the activity started by
     * the preceding openUrl.
     */
    private static void assertOpened(Activity act, Class<?> screen, String extra, String value) {
        Intent intent = shadowOf(act).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(extra));
    }
}
