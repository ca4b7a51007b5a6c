/*
 * Confirm-button handler for the good-comment dialog. It cancels the dialog first, then passes the
 * "首页弹框确认" choice to GoodCommentManager.markCommentType.
 */
package acore.tools;

import acore.widget.XhNewDialog;

import android.view.View;

class GoodCommentConfirmListener implements View.OnClickListener {
    final GoodCommentManager goodCommentManager;
    final XhNewDialog dialog;

    GoodCommentConfirmListener(GoodCommentManager goodCommentManager, XhNewDialog dialog) {
        this.goodCommentManager = goodCommentManager;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        goodCommentManager.markCommentType("首页弹框确认");
    }
}
