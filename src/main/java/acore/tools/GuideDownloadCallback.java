/*
 * Download listener for the diversion dialog's APK. It shows a toast when downloading starts. On
 * completion it records a success statistic and launches installation of the downloaded file. On
 * error it records a failure and toasts the message. Both endings dismiss the download
 * notification.
 */
package acore.tools;

import android.net.Uri;

import com.download.container.DownloadCallBack;
import com.download.down.DownLoad;
import com.download.tools.FileUtils;

import third.umeng.XHClick;

class GuideDownloadCallback extends DownloadCallBack {
    final GuideConfirmClickListener listener;
    final DownLoad downloader;

    GuideDownloadCallback(GuideConfirmClickListener listener, DownLoad down) {
        this.listener = listener;
        downloader = down;
    }

    @Override
    public void starDown() {
        super.starDown();
        Tools.showToast(GuideManager.context, "开始下载");
    }

    @Override
    public void downOk(Uri uri) {
        super.downOk(uri);
        XHClick.mapStat(GuideManager.context, GuideManager.statKey, "导流弹框", "成功");
        FileUtils.install(GuideManager.context, uri);
        downloader.cacelNotification();
    }

    @Override
    public void downError(String msg) {
        XHClick.mapStat(GuideManager.context, GuideManager.statKey, "导流弹框", "失败");
        Tools.showToast(GuideManager.context, "下载失败：" + msg);
        downloader.cacelNotification();
    }
}
