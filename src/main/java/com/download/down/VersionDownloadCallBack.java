/*
 * Receives version download results and passes them to the update listener when one is set; on
 * success it either hands the file to installDelayed for silent installs or shows a toast and
 * opens the regular installer.
 */
package com.download.down;

import android.net.Uri;
import android.widget.Toast;

import com.download.container.DownloadCallBack;
import com.download.tools.FileUtils;

class VersionDownloadCallBack extends DownloadCallBack {
    final VersionUpload upload;
    VersionDownloadCallBack(VersionUpload upload)
    {
        super();
        this.upload=upload;
    }

    @Override
    public void starDown() {
        if (upload.updateListener != null)
            upload.updateListener.starDown();
    }

    @Override
    public void downOk(Uri url) {
        if (upload.updateListener != null)
            upload.updateListener.downOk(url, upload.installSilently);

        // installDelayed only schedules anything when the static mode is MODE_DELAYED.
        if (upload.installSilently)
            upload.installDelayed(url);
        else {
            Toast.makeText(upload.context, "下载成功", Toast.LENGTH_SHORT)
                    .show();

            FileUtils.install(upload.context, url);
        }
    }

    @Override
    public void downError(String errorInfo) {
        if (upload.updateListener != null)
            upload.updateListener.downError(errorInfo);
    }
}
