/*
 * Checks LogManager's upload of the warn log. A send made while the proxy port points nowhere must
 * keep the file and add no report, and a normal launch afterwards must post the log to the test
 * server and delete it. The server's crash report count, read before and after, tells a post apart
 * from a failure.
 */
package acore.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.RecipeServer;
import support.AppRun;
import xh.basic.tool.UtilFile;

/** The warn log goes to the crash host when the app starts, and is deleted only once accepted. */
@RunWith(RobolectricTestRunner.class)
public class LogManagerTest {
    @Test
    public void warnLogIsPostedAndDeletedOrKeptWhenThePostFails() throws Exception {
        final RecipeServer server = AppRun.recipeServer();
        final File log = new File(UtilFile.getSDDir() + "warn_log.txt");
        UtilFile.saveFileToCompletePath(log.getPath(), "图片加载失败：http://127.0.0.1/img/none.png", false);
        final int before = server.crashReports();

        String proxyPort = System.getProperty("http.proxyPort");
        // Opening a ServerSocket on port 0 takes a free port, and closing it leaves a port with no
        // listener for the send to fail against.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        try {
            LogManager.sendWornLog();
            final long until = System.currentTimeMillis() + 2000;
            AppRun.pump(() -> System.currentTimeMillis() > until);
        } finally {
            // The old proxy port is restored before the launch below so that its post can reach
            // the server.
            System.setProperty("http.proxyPort", proxyPort);
        }
        assertTrue("kept after a failed post", log.isFile());
        assertEquals(before, server.crashReports());

        AppRun.main();
        AppRun.pump(() -> !log.exists());
        assertEquals(before + 1, server.crashReports());
    }
}
