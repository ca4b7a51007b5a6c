/*
 * Handles the later button of the update dialog: the listener is told first, then a forced update
 * cancels the download and exits the app, while an optional one starts a download without a
 * notification and closes the dialog.
 */
package com.download.down;

import android.view.View;

import xh.windowview.VersionDialog;

class LaterClickListener implements View.OnClickListener {
    final VersionUpload upload;
    final VersionDialog dialog;

    LaterClickListener(VersionUpload upload, VersionDialog dialog) {
        this.upload = upload;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (upload.updateListener != null)
            upload.updateListener.onLaterUpdate();

        if (upload.forceUpdate)
            upload.exitAfterLater();
        else {
            upload.startDownload(false);
            dialog.cancel();
        }
    }
}
