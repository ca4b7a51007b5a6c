/*
 * Delayed task that installs the downloaded uri; the context and silent listener are read from the
 * VersionUpload when it runs, not when it is posted.
 */
package com.download.down;

import android.net.Uri;

import com.download.tools.VersionTools;

class InstallRunnable implements Runnable {
    final VersionUpload upload;
    final Uri uri;

    InstallRunnable(VersionUpload upload, Uri uri) {
        this.upload = upload;
        this.uri = uri;
    }

    @Override
    public void run() {
        VersionTools.silentInstallNow(upload.context, uri, upload.silentListener);
    }
}
