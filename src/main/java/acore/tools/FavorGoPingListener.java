/*
 * Click handler for a dialog's confirm button. It saves the current time in milliseconds under
 * "favor_go_time", opens this app's store page through Tools.goPing, then cancels the dialog.
 */
package acore.tools;

import android.content.Context;
import android.view.View;

import xh.windowview.XhDialog;

class FavorGoPingListener implements View.OnClickListener {
    final FavorManager favorManager;
    final Context context;
    final XhDialog dialog;

    FavorGoPingListener(FavorManager favorManager, Context context, XhDialog xhDialog) {
        this.favorManager = favorManager;
        this.context = context;
        dialog = xhDialog;
    }

    @Override
    public void onClick(View v) {
        FileManager.saveShared(context, "favor_go_time", "favor_go_time", System.currentTimeMillis() + "");
        Tools.goPing(context);
        dialog.cancel();
    }
}
