/*
 * Tests DownLoad, VersionUpload and UpdateService with a plain Activity and the AppRun test
 * server, whose img/soup.png is downloaded as an apk and compared by length with
 * stubs/server/img/soup.png. The callbacks write the fields done and unshown, which tests read
 * after AppRun.pump, so they are reset before reuse; notifications shadows the NotificationManager
 * to read and count posted notifications. installs() takes the next started intent and checks it
 * is an apk install of the given file. dialogFor() runs one starUpdate and reports whether a
 * dialog is left showing.
 */
package com.download.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import com.download.acore.NotificationClick;
import com.download.container.DownloadCallBack;
import com.download.container.UpdateService;
import com.shipudaquan.R;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;
import support.AppRun;
import xh.basic.tool.UtilFile;

/** The download library (DownLoad with its notification, VersionUpload's dialog) and the update rules. */
@RunWith(RobolectricTestRunner.class)
public class DownLoadTest {
    /**
     * The MIME type Android uses for apk installs.
     */
    static final String APK = "application/vnd.android.package-archive";
    Activity activity;
    ShadowNotificationManager notifications;
    Uri done;
    int unshown;

    @Before
    public void setUp() {
        AppRun.server();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        notifications = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Inflates the notification's RemoteViews with the application as context and reads one text
     * view from it.
     */
    static String text(Notification n, int id) {
        return ((TextView) n.contentView.apply(RuntimeEnvironment.getApplication(), null)
                .findViewById(id)).getText().toString();
    }

    void installs(String path) throws Exception {
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(APK, install.getType());
        assertEquals(path, install.getData().getPath());
        // The saved file must be as long as the server's source file.
        assertEquals(new File("stubs/server/img/soup.png").length(), new File(path).length());
    }

    @Test
    public void downloadNotifiesAndItsNotificationInstalls() throws Exception {
        DownLoad down = new DownLoad(activity);
        // The notification's title and content text are checked below against the second and third
        // of these texts.
        down.setNotifaction("开始下载", "菜谱.apk", "正在下载", R.drawable.ic_launcher, false);
        String dir = UtilFile.getSDDir() + "down/";
        down.starDownLoad(AppRun.server() + "img/soup.png", dir, "soup.apk", true, new DownloadCallBack() {
            @Override
            public void downOk(Uri uri) {
                done = uri;
            }

            @Override
            public void downError(String hint) {
                fail(hint);
            }
        });
        // The notification is already posted when starDownLoad returns, showing the system
        // download icon.
        Notification n = notifications.getAllNotifications().get(0);
        assertEquals(android.R.drawable.stat_sys_download, n.icon);
        assertEquals("菜谱.apk", text(n, R.id.title));
        assertEquals("正在下载", text(n, R.id.content));
        AppRun.pump(() -> done != null);
        assertEquals(dir + "soup.apk", done.getPath());
        // Once done, the first notification shows the download-done icon and 下载完成.
        n = notifications.getAllNotifications().get(0);
        assertEquals(android.R.drawable.stat_sys_download_done, n.icon);
        assertEquals("下载完成", text(n, R.id.content));

        // The notification's PendingIntent is read back and used to build NotificationClick, which
        // is expected to start the install checked next.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        Robolectric.buildActivity(NotificationClick.class, tap).create();
        installs(done.getPath());
    }

    /**
     * Builds a VersionUpload with a two-line change note and the server's soup.png as the file;
     * the listener stores the uri in done and the unshown code in unshown, and fails the test on a
     * download error.
     */
    VersionUpload upload(String current, String latest, boolean force, int maxHint, int silentOffset) {
        return new VersionUpload(activity, "1.修复收藏\n2.新增早餐", R.drawable.ic_launcher, current, latest, force, false, maxHint,
                silentOffset, AppRun.server() + "img/soup.png", UtilFile.getSDDir() + "up/", "食谱大全",
                new VersionUpload.VersionUpdateListener() {
                    @Override
                    public void downOk(Uri url, boolean installSilently) {
                        done = url;
                    }

                    @Override
                    public void downError(String hint) {
                        fail(hint);
                    }

                    @Override
                    public void onUnShowDialog(int code) {
                        unshown = code;
                    }
                });
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void versionUpdateDialogAndItsButtons() throws Exception {
        // The file is expected under up/, named from the app name and the latest version.
        String apk = UtilFile.getSDDir() + "up/食谱大全_1.2.0.apk";
        upload("1.0.0", "1.2.0", false, 3, 0).starUpdate(false, null);
        Dialog update = ShadowDialog.getLatestDialog();
        // For 1.0.0 against 1.2.0 the title counts 20 missed versions, and each line of the note
        // becomes one row.
        assertEquals("你已经错过20个版本了哦！当前版本修改内容：", text(update, R.id.vs_title));
        ViewGroup rows = (ViewGroup) update.findViewById(R.id.vs_ll_content);
        assertEquals(2, rows.getChildCount());
        assertEquals("2.新增早餐", ((TextView) rows.getChildAt(1).findViewById(R.id.vs_item_content)).getText().toString());
        assertEquals("立即更新", text(update, R.id.vs_true_button));
        // Later: the dialog closes and the new version comes down quietly, then installs.
        int shown = notifications.size();
        update.findViewById(R.id.vs_close_button).performClick();
        assertFalse(update.isShowing());
        AppRun.pump(() -> done != null);
        assertEquals(shown, notifications.size());
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        installs(apk);

        // Update now, on a mobile network: asks first, then downloads with a notification.
        done = null;
        // done was cleared above so the wait below sees only this download.
        upload("1.0.0", "1.2.0", false, 3, 0).starUpdate(false, null);
        update = ShadowDialog.getLatestDialog();
        update.findViewById(R.id.vs_true_button).performClick();
        assertFalse(update.isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        // On a mobile network a second dialog asks before downloading; 继续 goes on and posts
        // exactly one more notification.
        assertEquals("您现在使用的是移动网络，\n是否继续升级？", text(ask, R.id.dialog_message));
        assertEquals("继续", text(ask, R.id.dialog_sure));
        ask.findViewById(R.id.dialog_sure).performClick();
        assertEquals(shown + 1, notifications.size());
        AppRun.pump(() -> done != null);
        installs(apk);
    }

    /** One starUpdate: whether its dialog shows. */
    boolean dialogFor(String current, String latest, boolean force, boolean silent, int maxHint, int silentOffset) {
        // Cleared so a code left from an earlier call cannot satisfy the assertions.
        unshown = 0;
        upload(current, latest, force, maxHint, silentOffset).starUpdate(silent, null);
        Dialog d = ShadowDialog.getLatestDialog();
        // No dialog at all, or one already closed, counts as not shown.
        if (d == null || !d.isShowing()) return false;
        // Cancelling matters because getLatestDialog keeps returning this dialog; once closed, the
        // next call reads false unless it shows its own.
        d.cancel();
        return true;
    }

    @Test
    public void updateRules() {
        // Equal versions and an older latest version show nothing; the equal case reports
        // CODE_NO_UPDATE_DIALOG.
        assertFalse("same version", dialogFor("1.2.0", "1.2.0", false, false, 3, 100));
        assertEquals(VersionUpload.VersionUpdateListener.CODE_NO_UPDATE_DIALOG, unshown);
        assertFalse("older", dialogFor("1.3", "1.2.9", true, false, 3, 100));
        // When not silent, maxHint 0 does not stop the dialog.
        assertTrue("asked by the user: no count", dialogFor("1.0.0", "1.2.0", false, false, 0, 100));
        // Silent checks with maxHint 2 show the dialog twice for 1.2.0 and not a third time; each
        // call builds a new VersionUpload, so the count is kept outside the object.
        assertTrue("silent: counted per version", dialogFor("1.0.0", "1.2.0", false, true, 2, 100));
        assertTrue(dialogFor("1.0.0", "1.2.0", false, true, 2, 100));
        assertFalse(dialogFor("1.0.0", "1.2.0", false, true, 2, 100));
        assertEquals(VersionUpload.VersionUpdateListener.CODE_NO_UPDATE_DIALOG, unshown);
        // A newer latest version starts its own count, and force shows the dialog even after the
        // count is used up.
        assertTrue("a newer version counts anew", dialogFor("1.0.0", "1.2.1", false, true, 2, 100));
        assertTrue("forced: always", dialogFor("1.0.0", "1.2.0", true, true, 2, 100));
        // 1.0.0 against 1.0.8 with maxHint 5 and offset 0, silent and off wifi, reports
        // CODE_WAIT_WIFI instead of showing a dialog.
        assertFalse("far behind, silent, no wifi: waits", dialogFor("1.0.0", "1.0.8", false, true, 5, 0));
        assertEquals(VersionUpload.VersionUpdateListener.CODE_WAIT_WIFI, unshown);
        // Without a listener (it may be null) the same two ends pass quietly.
        new VersionUpload(activity, "", 0, "1.2.0", "1.2.0", false, false, 3, 0, null, null, "a", null).starUpdate(false, null);
        new VersionUpload(activity, "", 0, "1.0.0", "1.0.8", false, false, 5, 0, null, null, "a", null).starUpdate(true, null);
    }

    @Test
    public void aDownloadThatCannotBeSavedFails() throws Exception {
        // A plain file named taken sits where the download expects a directory, so saving under
        // taken/ cannot succeed.
        File taken = new File(UtilFile.getSDDir() + "taken");
        taken.getParentFile().mkdirs();
        taken.createNewFile();
        final String[] error = {null};
        new DownLoad(activity).starDownLoad(AppRun.server() + "img/soup.png", taken.getPath() + "/", "soup.apk", true, new DownloadCallBack() {
            @Override
            public void downOk(Uri uri) {
                fail("shown as done: " + uri);
            }

            @Override
            public void downError(String hint) {
                error[0] = hint;
            }
        });
        AppRun.pump(() -> error[0] != null);
        // The failure reaches downError with 保存文件失败, and downOk is never called.
        assertEquals("保存文件失败", error[0]);
    }

    @Test
    public void updateServiceProgressStaysWithin0And100() throws Exception {
        // A file sent without its length, and one of 22 MB (its byte count times 100 passes an int).
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // /big is served with its declared length; any other path, here /nolength, gets length 0,
        // which HttpServer sends chunked with no length, then 3 blocks.
        http.createContext("/", ex -> {
            boolean big = ex.getRequestURI().getPath().equals("/big");
            // 5500 blocks of 4096 bytes is 22528000 bytes; times 100 that is 2252800000, above
            // Integer.MAX_VALUE of 2147483647.
            ex.sendResponseHeaders(200, big ? 5500 * 4096 : 0);
            for (int i = big ? 5500 : 3; i > 0; i--) ex.getResponseBody().write(new byte[4096]);
            ex.close();
        });
        http.start();
        for (String name : new String[] {"nolength", "big"}) {
            File apk = new File(UtilFile.getSDDir() + "svc/" + name + ".apk");
            Robolectric.buildService(UpdateService.class, new Intent()
                    .putExtra(UpdateService.KEY_DOWNLOAD_URL, "http://127.0.0.1:" + http.getAddress().getPort() + "/" + name)
                    .putExtra(UpdateService.KEY_DOWN_PATH, apk.getPath())).create().startCommand(0, 1);
            // Waits until the file reaches full size: 12288 bytes for nolength, 22528000 for big.
            AppRun.pump(() -> apk.length() == (name.equals("big") ? 5500 : 3) * 4096);
        }
        http.stop(0);
        // Idles the main looper so progress updates posted there are logged before the log is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        int seen = 0;
        // Every onProgressUpdate: line under the FRJ tag must parse to a value from 0 to 100, and
        // at least one must appear.
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("FRJ")) {
            if (log.msg.startsWith("onProgressUpdate:")) {
                int progress = Integer.parseInt(log.msg.substring("onProgressUpdate:".length()));
                assertTrue(log.msg, progress >= 0 && progress <= 100);
                seen++;
            }
        }
        assertTrue(seen > 0);
    }
}
