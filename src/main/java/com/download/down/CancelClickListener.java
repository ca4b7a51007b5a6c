/*
 * Click handler for the mobile-network prompt's cancel button; it only closes the dialog, so no
 * download is started.
 */
package com.download.down;

import android.view.View;

import xh.windowview.XhDialog;

class CancelClickListener implements View.OnClickListener {
    final VersionUpload upload;
    final XhDialog dialog;

    CancelClickListener(VersionUpload upload, XhDialog dialog) {
        this.upload = upload;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
