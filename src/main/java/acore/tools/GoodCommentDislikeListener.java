/*
 * Dislike-button handler for the good-comment dialog. It logs a "不好用" click under the manager's
 * statKey with the manager's context, then closes the dialog without calling markCommentType.
 */
package acore.tools;

import acore.widget.XhNewDialog;

import android.view.View;

import third.umeng.XHClick;

class GoodCommentDislikeListener implements View.OnClickListener {
    final GoodCommentManager goodCommentManager;
    final XhNewDialog dialog;

    GoodCommentDislikeListener(GoodCommentManager goodCommentManager, XhNewDialog dialog) {
        this.goodCommentManager = goodCommentManager;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // 点击统计
        XHClick.mapStat(goodCommentManager.context, goodCommentManager.statKey, "不好用", "");
        // 弹框关闭
        dialog.cancel();
    }
}
