/*
 * Download listener for the upgrade APK started by MGuideManager. A toast marks the start. Success
 * records an upgrade-success statistic and launches installation, and an error records a failure
 * and toasts the message. Statistics are grouped under the manager's guideButtonText, read when
 * each event fires, and both endings dismiss the download notification.
 */
package acore.tools;

import android.content.Context;
import android.net.Uri;

import com.download.container.DownloadCallBack;
import com.download.down.DownLoad;
import com.download.tools.FileUtils;

import third.umeng.XHClick;

class UpgradeDownloadCallback extends DownloadCallBack {
    final MGuideManager manager;
    final Context context;
    final DownLoad downloader;

    UpgradeDownloadCallback(MGuideManager manager, Context context, DownLoad down) {
        this.manager = manager;
        this.context = context;
        this.downloader = down;
    }

    @Override
    public void starDown() {
        super.starDown();
        Tools.showToast(context, "开始下载");
    }

    @Override
    public void downOk(Uri uri) {
        super.downOk(uri);
        XHClick.mapStat(context, MGuideManager.statKey, manager.guideButtonText, "升级成功");
        FileUtils.install(context, uri);
        downloader.cacelNotification();
    }

    @Override
    public void downError(String msg) {
        XHClick.mapStat(context, MGuideManager.statKey, manager.guideButtonText, "升级失败");
        Tools.showToast(context, "下载失败：" + msg);
        downloader.cacelNotification();
    }
}
