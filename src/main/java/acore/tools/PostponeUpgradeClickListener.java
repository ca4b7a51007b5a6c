/*
 * Handler for the optional upgrade dialog's not-now button. It closes the dialog and records a
 * postpone click statistic under MGuideManager's stat key, without starting any download.
 */
package acore.tools;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import third.umeng.XHClick;

class PostponeUpgradeClickListener implements View.OnClickListener {
    final MGuideManager manager;
    final Dialog dialog;
    final Context context;

    PostponeUpgradeClickListener(MGuideManager manager, Dialog dialog, Context context) {
        this.manager = manager;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        XHClick.mapStat(context, MGuideManager.statKey, "普通升级弹框次数", "暂不升级点击量");
    }
}
