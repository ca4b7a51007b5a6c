/*
 * Drives an app version update on top of DownLoad: the constructor works out how many versions the
 * installed one is behind, and starUpdate decides whether to skip, download silently on Wi-Fi, or
 * show a dialog whose buttons call back into startDownload, checkNet or exitAfterLater. Download
 * results arrive in VersionDownloadCallBack, which installs right away or through installDelayed.
 * The static silentInstall applies one of the install modes to a file already on disk and stores
 * that mode in a static field that installDelayed later reads; the static addNum threshold is
 * shared by every instance.
 */
package com.download.down;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.download.container.DownloadCallBack;
import com.download.tools.FileUtils;
import com.download.tools.Tools;
import com.download.tools.VersionTools;

import java.io.File;
import java.lang.reflect.Field;

import xh.windowview.VersionDialog;
import xh.windowview.XhDialog;
import xh.windowview.XhHintDialog;

public class VersionUpload extends DownLoad {

    /**
     * Static and shared by all instances; only silentInstall sets it, so installDelayed uses
     * whatever mode the last silentInstall call chose, or MODE_COUNTED before any call.
     */
    private static int installMode = VersionUpload.MODE_COUNTED;
    public static final int MODE_COUNTED = 1;//按已安装次数限制静默安装
    public static final int MODE_DELAYED = 2;//延时5秒后静默安装
    public static final int MODE_IMMEDIATE = 3;//立即静默安装
    public static final int MODE_SILENT = 4;//立即静默安装

    public Context context;

    private int notifyIcon;
    private int versionGap;
    private int silentOffset;

    private String versionName;

    private String updateMessage;
    private String saveDir;
    private String appName;

    public boolean forceUpdate;
    public boolean preDownloaded;
    public boolean isSilent;
    boolean installSilently = false;

    private String downloadUrl;

    private int maxHintCount;

    VersionUpdateSilentListener silentListener;
    VersionUpdateListener updateListener;

    XhHintDialog hintDialog;

    /**
     * Base minimum version gap for the silent path; shouldUpdate adds each caller's silentOffset
     * to it.
     */
    private static int addNum=8;//判断静默下载版本的范围差

    public VersionUpload(Context context, String message, int icon, String versionKey, String versionName, boolean isForceUpdate
            , boolean isPreDown, int maxhintnum, int slOffset, String downUrl, String dirPath, String fileRealName, VersionUpdateListener updateListener) {
        super(context);
        this.context = context;
        notifyIcon = icon;
        this.versionName = versionName;
        updateMessage = message;
        downloadUrl = downUrl;
        forceUpdate = isForceUpdate;
        preDownloaded = isPreDown;
        maxHintCount = maxhintnum;
        silentOffset = slOffset;
        saveDir = dirPath;
        appName = fileRealName;
        this.updateListener = updateListener;

        // versionGap is the difference of the two converted version numbers: if the new name
        // converts to 520 and the key to 510, the gap is 10; a zero or negative gap means no
        // update.
        int currentVersion = VersionTools.verNameToNumber(versionKey);
        int latestVersion = VersionTools.verNameToNumber(versionName);
        versionGap = latestVersion - currentVersion;
    }

    /**
     * 开始版本更新下载
     *
     * @param silent    是否静默下载更新
     */
    public void starUpdate(boolean silent, final VersionUpdateSilentListener silentListener) {
        isSilent = silent;
        this.silentListener = silentListener;

        // A failed check reports CODE_NO_UPDATE_DIALOG and stops before any network check or
        // dialog.
        if (!checkNeedUpdate()) {
            if (updateListener != null)
                updateListener.onUnShowDialog(VersionUpdateListener.CODE_NO_UPDATE_DIALOG);
            return;
        }

        if (shouldUpdate(isSilent, versionGap, silentOffset)) {
            // The silent path downloads without a notification and only on Wi-Fi; on other
            // networks the listener gets CODE_WAIT_WIFI and nothing starts.
            if ("wifi".equals(Tools.getNetWorkType(context))) {
                installSilently=true;
                startDownload(false);
            } else if (updateListener != null)
                updateListener.onUnShowDialog(VersionUpdateListener.CODE_WAIT_WIFI);
        } else {
            installSilently = false;
            showUpdateDialog();
        }
    }

    private void showUpdateDialog() {
        VersionDialog dialog = new VersionDialog(context);
        // The gap title is shown unless the update is forced and not pre-downloaded.
        if (!forceUpdate || preDownloaded) {
            dialog.setTitle("你已经错过" + versionGap + "个版本了哦！当前版本修改内容：");
        }
        dialog
                .setMessage(updateMessage, forceUpdate)
                .setSureButton(context.getString(Tools.getIdByName(context, "string", "update_button_content")), new SureClickListener(this, dialog))
                .setCanselButton(context.getString(Tools.getIdByName(context, "string", "later_button_content")), new LaterClickListener(this, dialog))
        ;
        if (forceUpdate)
            dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Sets the superclass field mShowing of the dialog to false by reflection without dismissing
     * it; a missing field or an access failure is only printed.
     */
    void dismissDialogShowing(VersionDialog dialog) {

        Field field = null;
        try {
            field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
            field.setAccessible(true);
            field.set(dialog, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void checkNet() {
        final String netType = Tools.getNetWorkType(context);
        // The string "null" from Tools is treated as no network and only shows a toast; any other
        // non-Wi-Fi network asks first, and Wi-Fi starts the download with a notification.
        if ("null".equals(netType)) {
            Toast.makeText(context, "网络状态有问题哦", Toast.LENGTH_LONG).show();
        } else if (!"wifi".equals(netType)) {
            final XhDialog dialog = new XhDialog(context);
            dialog.setMessage("您现在使用的是移动网络，\n是否继续升级？")
                    .setCanselButton("取消", new CancelClickListener(this, dialog))
                    .setSureButton("继续", new ContinueClickListener(this, dialog));
            dialog.show();
        } else {
            startDownload(true);
        }
    }

    void startDownload(boolean notification) {
        if (notification)
        {
            String smlTitle = context.getString(Tools.getIdByName(context, "string", "notifaction_small_title"));
            setNotifaction(smlTitle, appName, appName + "新版", notifyIcon, false);
        }
        // The file is named from appName and versionName, so App with 5.2 saves as App_5.2.apk in
        // saveDir; isRepeat is false.
        starDownLoad(downloadUrl, saveDir, appName + "_" + versionName + ".apk"
                , false
                , new VersionDownloadCallBack(this));
    }

    void installDelayed(final Uri uri) {
        // Only MODE_DELAYED schedules anything here, posting the install 5 seconds later on a
        // Handler bound to the calling thread's looper; every other mode returns without
        // installing.
        switch (installMode) {
            default:
                break;
            //延时5秒在安装
            case MODE_DELAYED: {
                new Handler()
                        .postDelayed(new InstallRunnable(this, uri), 5000);
                break;
            }
        }
    }

    public static void silentInstall(Context context, Uri uri, int mode, boolean isSilent, String versionKey, String versionName, int silentOffset, int mostValue, VersionUpdateSilentListener silentListener) {
        installMode = mode;
        int currentVersion = VersionTools.verNameToNumber(versionKey);
        int latestVersion = VersionTools.verNameToNumber(versionName);
        int versionGap = latestVersion - currentVersion;

        // Nothing happens unless the silent rule holds and the uri points to an existing regular
        // file.
        if (shouldUpdate(isSilent, versionGap, silentOffset)) {
            File saveFile = new File(uri.getPath());
            if (!saveFile.isFile())
                return;
            switch (installMode) {
                case MODE_COUNTED: {
                    String savePath = uri.getPath();
                    String nowNum = (String) FileUtils.loadShared(context, "starNum", savePath);
                    nowNum = TextUtils.isEmpty(nowNum) ? "0" : nowNum;
                    // A negative mostValue removes the limit; otherwise the stored count must be
                    // at most mostValue, so with mostValue 2 the counts 0, 1 and 2 install and the
                    // fourth call returns.
                    boolean withinLimit = mostValue < 0 ? true : (Integer.parseInt(nowNum) < mostValue + 1);
                    if (!withinLimit)
                        return;

                    // The count is stored before installing, keyed by the file path under starNum,
                    // so the attempt counts even if the install then fails.
                    FileUtils.saveShared(context, "starNum", savePath, (Integer.parseInt(nowNum) + 1) + "");
                    VersionTools.silentInstallNow(context, uri, silentListener);
                    break;
                }
                case MODE_DELAYED: {
                    //延时5秒在安装
                    new Handler().postDelayed(new SilentInstallRunnable(context, uri, silentListener), 5000);

                    break;
                }
                case MODE_IMMEDIATE:
                case MODE_SILENT:
                    VersionTools.silentInstallNow(context, uri, silentListener);
                    break;
            }
        }
    }

    final void exitAfterLater() {
        onDestory();
        Tools.exitApp();
    }

    private static boolean shouldUpdate(boolean isSilent, int versionGap, int silentOffset) {
        // Worked case: with addNum 8 and silentOffset 2, a gap of 10 takes the silent path and 9
        // does not; when isSilent is false the result is always false.
        return isSilent && versionGap >= addNum + silentOffset;
    }

    /**
     * Changes the threshold for every instance and for silentInstall, since addNum is static.
     */
    public static void setAddNum(int num)
    {
        addNum=num;
    }

    private boolean checkNeedUpdate() {
        boolean canShowDialog = false;
        if (versionGap > 0) {
            if (forceUpdate)
                canShowDialog = true;
            else if (!isSilent)// 非静默更新
                canShowDialog = true;
            else {
                // Silent updates are limited per versionName by a count stored under hintNum: with
                // maxHintCount 3 the first three calls store 1, 2 and 3 and pass, and the fourth
                // fails. An unparsable stored value counts as 0.
                String num = (String) FileUtils.loadShared(context, "hintNum", versionName);
                num = TextUtils.isEmpty(num) ? "0" : num;
                int hintCount = 0;
                try {
                    hintCount = Integer.parseInt(num);
                } catch (Exception e) {
                }

                if (hintCount < maxHintCount) {
                    FileUtils.saveShared(context, "hintNum", versionName, (hintCount + 1) + "");
                    canShowDialog = true;
                }
            }
        }

        return canShowDialog;
    }

    /**
     * Passed on to VersionTools.silentInstallNow by the install paths.
     */
    public static abstract class VersionUpdateSilentListener {

        public abstract void onShow();

        public abstract void onSureClick();

        public abstract void onCancel();
    }


    /**
     * Update-level callback extending DownloadCallBack; the codes given to onUnShowDialog are 100
     * when no update dialog is needed and 102 while waiting for Wi-Fi. The hooks with empty bodies
     * are optional.
     */
    public static abstract class VersionUpdateListener extends DownloadCallBack {
        public static final int CODE_NO_UPDATE_DIALOG = 100;
        public static final int CODE_WAIT_WIFI = 102;

        public void onActionDown() {

        }

        public abstract void downOk(Uri url, boolean installSilently);

        public void onLaterUpdate() {
        }

        public void onUnShowDialog(int code) {
        }

    }
}
