/*
 * Common start check for all downloaders. Unless isOld is set, an existing file at
 * filePath+fileName is reported via downOk and false is returned so subclasses skip downloading;
 * otherwise the target is deleted and true is returned.
 */
package com.download.container;

import android.content.Context;
import android.net.Uri;

import com.download.tools.FileUtils;

import java.io.File;

public class DownloadParent {

    /**
     * 开始下载
     */
    public boolean starDownLoad(Context context, String url, String filePath,
                                String fileName, boolean isOld, DownloadCallBack callback) {
        if (!isOld) {
            // Plain concatenation, so filePath needs a trailing separator, as in "/sdcard/app/" +
            // "a.apk".
            File file = new File(filePath + fileName);
            if (file.isFile()) {
                callback.downOk(Uri.fromFile(file));
                return false;
            }
        }
        FileUtils.delSDFile(context, filePath + fileName, 0);
        return true;
    }

    /**
     * 停止下载
     */
    public void stopDownLoad(String url) {

    }
}
