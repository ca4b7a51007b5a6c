/*
 * Sits between the downloader and the caller's callback, updating the DownLoad notification on
 * progress, success and failure before passing start, success and error events on. Progress is
 * shown only in the notification and not forwarded; callBack must be set, as starDownLoad does,
 * before events arrive.
 */
package com.download.down;

import android.content.Intent;
import android.net.Uri;

import com.download.acore.NotificationClick;
import com.download.container.DownloadCallBack;

class DownLoadCallBackProxy extends DownloadCallBack {
    final DownLoad downLoad;
    DownLoadCallBackProxy(DownLoad downLoad)
    {
        super();
        this.downLoad=downLoad;
    }

    @Override
    public void starDown() {
        downLoad.callBack.starDown();
    }

    @Override
    public void onProgressUpdate(int progress) {
        super.onProgressUpdate(progress);
        if (downLoad.notification != null)
            downLoad.notification.setProgressBar(100, progress, false).show();
    }

    @Override
    public void downOk(Uri url) {
        if (downLoad.notification != null) {
            // The click intent is replaced so a tap on the finished notification carries the file
            // uri and isDownOk true.
            Intent intent = new Intent(downLoad.context, NotificationClick.class);
            intent.putExtra("isDownOk", true);
            intent.putExtra("isOld",downLoad.isOld);
            intent.putExtra("uri", url);
            downLoad.notification.setSmlIcon(android.R.drawable.stat_sys_download_done)
                    .setContentText("下载完成")
                    .setProgressBar(100, 100, false)
                    .setClickIntent(intent)
                    .show();
        }

        downLoad.callBack.downOk(url);
    }

    @Override
    public void downError(String errorInfo) {
        if (downLoad.notification != null) {
            // The failure intent carries only isFail, and the progress bar is reset to zero.
            Intent intent = new Intent(downLoad.context, NotificationClick.class);
            intent.putExtra("isFail", true);
            downLoad.notification
                    .setSmlIcon(android.R.drawable.stat_sys_download_done)
                    .setContentText("下载失败")
                    .setProgressBar(0, 0, false)
                    .setClickIntent(intent)
                    .show();
        }

        downLoad.callBack.downError(errorInfo);
    }
}
