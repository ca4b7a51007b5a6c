/*
 * Click handler for continuing on a mobile network: closes the prompt, then starts the version
 * download with a progress notification.
 */
package com.download.down;

import android.view.View;

import xh.windowview.XhDialog;

class ContinueClickListener implements View.OnClickListener {
    final VersionUpload upload;
    final XhDialog dialog;

    ContinueClickListener(VersionUpload upload, XhDialog dialog) {
        this.upload = upload;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        upload.startDownload(true);
    }
}
