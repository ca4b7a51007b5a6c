/*
 * Click listener bound to one XhDialog at construction; each click on the view it is set on
 * cancels that dialog.
 */
package third.ad.tools;

import android.view.View;

import xh.windowview.XhDialog;

class DialogCancelListener implements View.OnClickListener {

        final GdtAdTools tools;
        final XhDialog dialog;

        DialogCancelListener(GdtAdTools gdtAdTools, XhDialog dialog) {
            this.tools = gdtAdTools;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.cancel();
        }
    }
