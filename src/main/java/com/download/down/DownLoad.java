/*
 * Front end for a download: it picks a downloader at construction, optionally builds a status-bar
 * notification, and starts downloads through the chosen downloader with a proxy callback that
 * keeps the notification in step before forwarding to the caller's callback. The key of the last
 * started download is kept so cancelling can stop it and remove the notification.
 */
package com.download.down;

import android.content.Context;
import android.content.Intent;

import com.download.acore.MyNotifiction;
import com.download.acore.NotificationClick;
import com.download.container.DownloadCallBack;
import com.download.container.DownloadCommon;
import com.download.container.DownloadParent;
import com.download.container.MyDownloadManager;

public class DownLoad {

    Context context;

    boolean isOld = false;//下载器是否过时

    MyNotifiction notification;

    private DownloadParent downloader;
    DownloadCallBack callBack;

    private String key;

    public DownLoad(Context context) {
        this.context = context;

            // MyDownloadManager is used when its isOk check passes; otherwise DownloadCommon
            // serves as the downloader.
            if (MyDownloadManager.getInstance(context).isOk(context)) {
                downloader = MyDownloadManager.getInstance(context);
                isOld = false;
            } else {
                downloader = new DownloadCommon();
                isOld = true;
            }
        isOld=true;
    }

    /**
     * notifacation
     *
     * @param tickerText
     * @param title 标题
     * @param content   文本内容
     * @param smIcId 小图标
     * @param isCanClose 是否可清楚
     */
    public DownLoad setNotifaction(String tickerText, String title, String content, int smIcId, boolean isCanClose) {
        Intent intent = new Intent(context, NotificationClick.class);
        intent.putExtra("isDownOk", false);
        intent.putExtra("isOld", isOld);
        // The notification is built only once; later calls only update its title, text, icon and
        // clear flag, while the ticker text and click intent from the first call stay.
        if (notification == null)
            notification = new MyNotifiction(context, "vs_item_notification", tickerText, intent, android.R.drawable.stat_sys_download);
        notification.setTitle(title).setContentText(content).setIcon(smIcId).setIsCanClear(isCanClose);
        return this;
    }

    /**
     * 开始下载
     *
     * @param toKey     下载key
     * @param saveDir   文件保存根目录
     * @param fileName  文件保存路径名字
     * @param isRepeat  是否重复下载
     * @param callBack  回调
     */
    public void starDownLoad(String toKey, String saveDir, String fileName, boolean isRepeat, DownloadCallBack callBack) {
        // Key and callback are stored before starting because the proxy reads callBack on each
        // event and cancelDownLoad reuses key.
        key = toKey;
        this.callBack = callBack;
        downloader.starDownLoad(context, toKey, saveDir, fileName
                , isRepeat, new DownLoadCallBackProxy(this));
        // The notification appears only if setNotifaction ran earlier.
        if (notification != null)
            notification.show();

    }

    public void cancelDownLoad() {
        downloader.stopDownLoad(key);
        cacelNotification();
    }

    public void cacelNotification() {
        if (notification != null)
            notification.cancel();
    }

    public void onDestory() {
        cancelDownLoad();
    }
}
