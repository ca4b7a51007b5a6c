/*
 * Posted task for the delayed silent-install mode; it captures context, uri and listener at
 * construction so the static silentInstall call can schedule an install without a VersionUpload
 * instance.
 */
package com.download.down;

import android.content.Context;
import android.net.Uri;

import com.download.tools.VersionTools;

final class SilentInstallRunnable implements Runnable {
    final Context context;
    final Uri uri;
    final VersionUpload.VersionUpdateSilentListener listener;
    SilentInstallRunnable(Context context, Uri uri, VersionUpload.VersionUpdateSilentListener listener){
        this.context=context;
        this.uri=uri;
        this.listener=listener;
    }
    @Override
    public void run() {
        VersionTools.silentInstallNow(context, uri, listener);
    }
}
