/*
 * Tests FavorManager's favourite lock. The lock depends on an online config file named by a system
 * property, and on an unlock flag and a go time kept in FileManager preferences. Favouring is
 * allowed with no config, blocked once the config has favoer "2", and allowed again when the
 * unlock flag holds "2". setStictis sets the flag only once the saved time is older than
 * GoodCommentManager.commentIntervalSec.
 */
package acore.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The favourite-unlock rule: the lock holds only under the hint config, and rating unlocks it after the interval. */
@RunWith(RobolectricTestRunner.class)
public class FavorManagerTest {
    /**
     * Both tests change global state, so the property is cleared and the interval is restored to 5
     * after each test.
     */
    @After
    public void tearDown() {
        System.clearProperty("shipudaquan.onlineConfig");
        GoodCommentManager.commentIntervalSec = 5;
    }

    private static String unlocked(Activity a) {
        // The unlock flag uses one name for both the file and the key, and "" means it was never
        // unlocked.
        return (String) FileManager.loadShared(a, FileManager.FAVOR_UNLOCKED_KEY, FileManager.FAVOR_UNLOCKED_KEY);
    }

    @Test
    public void canFavorOnlyWhenUnlockedUnderTheHintConfig() throws Exception {
        Activity a = Robolectric.setupActivity(Activity.class);
        FavorManager favor = FavorManager.getInstance();
        // With no config property set, favouring is allowed.
        assertTrue(favor.isCanFavor(a));
        File config = File.createTempFile("online", ".json");
        // A config whose isShow list has favoer "2" turns the lock on.
        Files.write(config.toPath(), "{\"isShow\":[{\"favoer\":\"2\"}]}".getBytes("UTF-8"));
        System.setProperty("shipudaquan.onlineConfig", config.getPath());
        assertFalse(favor.isCanFavor(a));
        FileManager.saveShared(a, FileManager.FAVOR_UNLOCKED_KEY, FileManager.FAVOR_UNLOCKED_KEY, "2");
        assertTrue(favor.isCanFavor(a));
    }

    @Test
    public void unlocksOnlyAfterTheIntervalAndResetsIt() {
        Activity a = Robolectric.setupActivity(Activity.class);
        FavorManager favor = FavorManager.getInstance();
        // With no go time saved, setStictis leaves the flag empty.
        favor.setStictis(a);
        assertEquals("", unlocked(a));

        // 6 seconds lies between the default 5-second interval and the 30 set below, so the
        // outcome depends on which interval is in force.
        String sixSecondsAgo = String.valueOf(System.currentTimeMillis() - 6000);
        FileManager.saveShared(a, FileManager.FAVOR_GO_TIME_KEY, FileManager.FAVOR_GO_TIME_KEY, sixSecondsAgo);
        GoodCommentManager.commentIntervalSec = 30;
        favor.setStictis(a);
        assertEquals("", unlocked(a));
        // The call that found 30 seconds not yet passed left commentIntervalSec at 5.
        assertEquals(5, GoodCommentManager.commentIntervalSec);

        // Against the 5-second interval, 6 seconds has passed, so the flag becomes "2".
        favor.setStictis(a);
        assertEquals("2", unlocked(a));
    }
}
