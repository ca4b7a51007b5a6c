/*
 * Network callback that deletes the file or directory at the stored path once a request reports a
 * result code of 50 or higher.
 */
package acore.tools;

import android.content.Context;

import plug.basic.InternetCallback;

final class CacheCleanCallback extends InternetCallback {
    final String path;

    CacheCleanCallback(Context context, String path) {
        super(context);
        this.path = path;
    }

    @Override
    public void loaded(int code, String json, Object obj) {
        if (code >= 50) {
            FileManager.delDirectoryOrFile(path);
        }
    }
}
