/*
 * Hands downloads to the system DownloadManager and tracks each one by URL in three maps: system
 * id, expected absolute path and callback. starDownLoad fills the maps after the parent check.
 * When called, downLoadOk polls the tracked ids and reports the first completed download.
 * stopDownLoad, stopDownLoadAll and downloadError act on the tracked ids.
 */
package com.download.container;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.download.tools.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MyDownloadManager extends DownloadParent {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile MyDownloadManager instance;
    private DownloadManager downloadManager;
    private Map<String, Long> downloadIds;// 所有下载的URL和ID
    private Map<String, String> downloadPaths;
    private Map<String, DownloadCallBack> callbacks;
    private Context context;

    private MyDownloadManager(Context context) {
        downloadManager = (DownloadManager) context
                .getSystemService(Context.DOWNLOAD_SERVICE);

        downloadIds = new HashMap<String, Long>();// 所有下载的URL和ID
        downloadPaths = new HashMap<String, String>();
        callbacks = new HashMap<String, DownloadCallBack>();
    }

    /**
     * Only the first caller's context is used to look up the system service; contexts passed to
     * later calls are ignored.
     */
    public static MyDownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (MyDownloadManager.class) {
                if (instance == null) {
                    instance = new MyDownloadManager(context);
                }
            }
        }
        return instance;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean starDownLoad(Context context, String url, String filePath, String fileName, boolean isOld, DownloadCallBack callback) {
        boolean isDown = super.starDownLoad(context, url, filePath, fileName, isOld, callback);
        if (isDown) {
            this.context = context;

            // Strips the external storage root from filePath to get a relative directory, which
            // setDestinationInExternalPublicDir expects. A filePath that does not contain the root
            // passes through unchanged.
            String fixedFilePath = filePath.replace(FileUtils.getExternalPath(), "");
            DownloadManager.Request request = new DownloadManager.Request(
                    Uri.parse(url));
            // 设置不允许在漫游网络下载
            request.setAllowedOverRoaming(false);
            // 获取文件的MIME类型
            String mimeString = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(
                            MimeTypeMap.getFileExtensionFromUrl(url));
            // The MIME type comes from the URL's extension and is null when the extension is
            // unknown.
            request.setMimeType(mimeString);
            // 设置不在通知栏显示下载
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);

            File destFile = Environment
                    .getExternalStoragePublicDirectory(fixedFilePath);
            if (!destFile.exists() && destFile.isDirectory()) {
                destFile.mkdirs();
            }
            // 设置下载文件的保存位置
            request.setDestinationInExternalPublicDir(fixedFilePath, fileName);
            // 将请求添加到请求队列
            long downloadId = downloadManager.enqueue(request);
            // Keyed by URL, so starting the same URL again overwrites the earlier id, path and
            // callback.
            downloadIds.put(url, downloadId);
            // The absolute path later reported in downOk is rebuilt from the storage root plus the
            // relative directory and fileName.
            String urlPath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath()
                    + fixedFilePath + fileName;
            downloadPaths.put(url, urlPath);

            callbacks.put(url, callback);
            callback.starDown();
        }
        return isDown;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void downLoadOk() {
        Iterator<String> it = downloadIds.keySet().iterator();
        String urlIt;
        long downIdIt;
        while (it.hasNext()) {
            urlIt = it.next();
            downIdIt = downloadIds.get(urlIt);
            // Only the first successful download found is handled per call. The break after
            // removing its key also stops the iterator from advancing after the map has changed.
            if (getDownloadIsOk(downIdIt)) {
                downloadIds.remove(urlIt);
                downloadManager.getUriForDownloadedFile(downIdIt);
                String type = downloadManager.getMimeTypeForDownloadedFile(downIdIt);
                // An empty MIME type for the finished file is treated as a parse failure and
                // reported through downError.
                if (!TextUtils.isEmpty(type)) {
                    callbacks.get(urlIt).downOk(Uri.fromFile(new File(downloadPaths.get(urlIt))));
                    downloadPaths.remove(urlIt);
                } else {
                    callbacks.get(urlIt).downError("解析错误");
                }
                break;
            }
        }
    }

    public void stopDownLoadAll() {
        Iterator<String> it = downloadIds.keySet().iterator();
        String urlIt;
        long downIdIt;
        while (it.hasNext()) {
            urlIt = it.next();
            downIdIt = downloadIds.get(urlIt);
            // Removal errors are ignored for each id, and the maps keep their entries afterwards.
            try {
                downloadManager.remove(downIdIt);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void stopDownLoad(String url) {
        super.stopDownLoad(url);
        // An unknown URL gives a null id whose unboxing throws; the catch turns that into a no-op.
        try {
            downloadManager.remove(downloadIds.get(url));
        } catch (Exception e) {
        }
    }

    public boolean isOk(Context context) {
        return false;
    }

    public void downloadError() {
        Iterator<String> it = downloadIds.keySet().iterator();
        while (it.hasNext()) {
            // Reports to each URL still tracked in downloadIds; downloads that completed were
            // already removed by downLoadOk.
            callbacks.get(it.next()).downError("网络错误");
        }
    }

    public boolean getDownloadIsOk(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        boolean isDownOK = false;
        // No row, for example after the download was removed, counts as not finished; only
        // STATUS_SUCCESSFUL counts as done.
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor
                    .getColumnIndex(DownloadManager.COLUMN_STATUS));
            if (status == DownloadManager.STATUS_SUCCESSFUL) {// 下载完成
                isDownOK = true;
            }
        }
        cursor.close();
        return isDownOK;
    }

}
