/*
 * Handles the update button of the version dialog, telling the listener first and then choosing by
 * the force and pre-download flags.
 */
package com.download.down;

import android.view.View;

import xh.windowview.VersionDialog;
import xh.windowview.XhHintDialog;

class SureClickListener implements View.OnClickListener {
    final VersionUpload upload;
    final VersionDialog dialog;

    SureClickListener(VersionUpload upload, VersionDialog dialog) {
        this.upload = upload;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (upload.updateListener != null)
            upload.updateListener.onActionDown();

        if (upload.forceUpdate) {
            // For a forced update that was not pre-downloaded, a non-cancelable progress hint is
            // shown and the dialog is marked as not showing through reflection instead of being
            // cancelled.
            if (!upload.preDownloaded) {
                upload.hintDialog = new XhHintDialog(upload.context);
                upload.hintDialog.setMessage("正在下载新版").setCancelable(false);
                upload.hintDialog.show();
                 upload.dismissDialogShowing(dialog);
                upload.startDownload(true);
            } else {
                upload.startDownload(true);
                dialog.cancel();
            }
        } else {
            // Optional updates go through checkNet, which may ask before using mobile data.
            upload.checkNet();
            dialog.cancel();
        }
    }
}
