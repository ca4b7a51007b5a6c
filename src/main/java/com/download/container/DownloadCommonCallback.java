/*
 * Adapts a network callback into DownloadCommon's download callback, reporting a finished file or
 * an error to whatever callBack that object holds when the result arrives.
 */
package com.download.container;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import xh.basic.internet.InterCallback;

class DownloadCommonCallback extends InterCallback {
    final DownloadCommon common;

    DownloadCommonCallback(DownloadCommon common, Context context) {
        super(context);
        this.common = common;
    }

    @Override
    public void loaded(int what, String url, Object backObj) {
        // Codes of 70 or above are taken as success, with backObj holding a file path; lower codes
        // pass backObj's text on as the error.
        if (what >= 70) {
            if (common.callBack != null) {
                common.callBack.downOk(Uri.fromFile(new File(backObj.toString())));
            }
        } else {
            if (common.callBack != null) {
                common.callBack.downError(backObj.toString());
            }
        }
    }
}
