/*
 * Runs UserFavHistorySqlite on the Robolectric application's database, filling it with records
 * built by dish() and reading them back either as maps keyed dishCode and dishFav or as
 * UserFavHistoryData by code. Each test opens its own store with a table name and 1, and one also
 * passes a row limit of 3.
 */
package amodule.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The favourites/history store: paging newest first, the row limit, and the rows by code. */
@RunWith(RobolectricTestRunner.class)
public class UserFavHistorySqliteTest {
    /**
     * Derives name and image from the code, so a lookup can check both.
     */
    private static UserFavHistoryData dish(String code, boolean fav) {
        UserFavHistoryData d = new UserFavHistoryData();
        d.setDsCode(code);
        d.setDsName("dish " + code);
        d.setDsImg("img/" + code + ".png");
        d.setDsIsFav(fav);
        return d;
    }

    @Test
    public void pagesNewestFirst() {
        UserFavHistorySqlite db = new UserFavHistorySqlite(RuntimeEnvironment.getApplication(), UserFavHistorySqlite.FAV_TABLE, 1);
        // c25 is the only row that is not a favourite.
        for (int i = 1; i <= 25; i++) db.insert(dish("c" + i, i != 25));
        List<Map<String, String>> first = db.getDataInDB(1, 10);
        assertEquals(10, first.size());
        assertEquals("c25", first.get(0).get("dishCode"));
        // The newest row, not a favourite, and the next one, a favourite, get different dishFav
        // strings; the test pins both values.
        assertEquals("ico2130837552", first.get(0).get("dishFav"));
        assertEquals("ico2130837553", first.get(1).get("dishFav"));
        // 25 rows give pages of 10, 10 and 5; page 3 runs from c5 down to c1, and page 4 is empty.
        List<Map<String, String>> last = db.getDataInDB(3, 10);
        assertEquals(5, last.size());
        assertEquals("c5", last.get(0).get("dishCode"));
        assertEquals("c1", last.get(4).get("dishCode"));
        assertEquals(0, db.getDataInDB(4, 10).size());
    }

    @Test
    public void rowLimitDropsTheOldest() {
        UserFavHistorySqlite db = new UserFavHistorySqlite(RuntimeEnvironment.getApplication(), UserFavHistorySqlite.HISTORY_TABLE, 1, 3);
        // With a limit of 3, inserting c1 to c5 leaves c5, c4 and c3, newest first.
        for (int i = 1; i <= 5; i++) db.insert(dish("c" + i, false));
        List<Map<String, String>> rows = db.getDataInDB(1, 10);
        assertEquals(3, rows.size());
        assertEquals("c5", rows.get(0).get("dishCode"));
        assertEquals("c3", rows.get(2).get("dishCode"));
    }

    @Test
    public void insertFindAndDeleteByCode() {
        UserFavHistorySqlite db = new UserFavHistorySqlite(RuntimeEnvironment.getApplication(), UserFavHistorySqlite.FAV_TABLE, 1);
        assertTrue(db.insert(dish("1001", true)) > 0);
        // A code containing an apostrophe must be stored, found and deleted whole.
        db.insert(dish("o'k", false));
        UserFavHistoryData found = db.getDataByCode("o'k");
        assertEquals("dish o'k", found.getDsName());
        assertEquals("img/o'k.png", found.getDsImg());
        assertFalse(found.getDsIsFav());
        assertTrue(db.getDataByCode("1001").getDsIsFav());
        assertTrue(db.deleteByCode("o'k"));
        // A second delete of the same code reports false.
        assertFalse(db.deleteByCode("o'k"));
        // A lookup after deletion still returns a record, whose code is empty.
        assertEquals("", db.getDataByCode("o'k").getDsCode());
        assertEquals("1001", db.getDataByCode("1001").getDsCode());
    }
}
