/*
 * Click handler for a dialog's decline button. It logs a "暂不收藏" event under FavorManager.statKey
 * through XHClick.mapStat and cancels the dialog, without saving any time as FavorGoPingListener
 * does.
 */
package acore.tools;

import android.content.Context;
import android.view.View;

import third.umeng.XHClick;

import xh.windowview.XhDialog;

class FavorLaterClickListener implements View.OnClickListener {
    final FavorManager favorManager;
    final Context context;
    final XhDialog dialog;

    FavorLaterClickListener(FavorManager favorManager, Context context, XhDialog xhDialog) {
        this.favorManager = favorManager;
        this.context = context;
        dialog = xhDialog;
    }

    @Override
    public void onClick(View v) {
        XHClick.mapStat(context, FavorManager.statKey, "暂不收藏", "");
        dialog.cancel();
    }
}
