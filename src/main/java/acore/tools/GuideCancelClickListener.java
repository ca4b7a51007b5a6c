/*
 * Cancel handler for the diversion dialog that records a cancel statistic, using the context and
 * stat key held statically by GuideManager, then closes the dialog.
 */
package acore.tools;

import acore.widget.XhNewDialog;

import android.view.View;

import third.umeng.XHClick;

final class GuideCancelClickListener implements View.OnClickListener {
    final XhNewDialog dialog;

    GuideCancelClickListener(XhNewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        XHClick.mapStat(GuideManager.context, GuideManager.statKey, "导流弹框", "取消");
        dialog.cancel();
    }
}
