/*
 * Click handler for the forced-upgrade dialog's upgrade-now button. It starts the APK download
 * through MGuideManager, logs the click under the forced-upgrade statistic event, and then cancels
 * the dialog.
 */
package acore.tools;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import third.umeng.XHClick;

class ForceUpgradeClickListener implements View.OnClickListener {
    final MGuideManager manager;
    final String path;
    final Context context;
    final Dialog dialog;

    ForceUpgradeClickListener(MGuideManager manager, String path, Context context, Dialog dialog) {
        this.manager = manager;
        this.path = path;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        manager.downloadApk(path, context);
        XHClick.mapStat(context, MGuideManager.statKey, "强制升级弹框次数", "立即升级点击量");
        dialog.cancel();
    }
}
