/*
 * Click listener for a native ad shown in a dialog: it cancels the dialog first, then reports the
 * click to the ad SDK.
 */
package third.ad.tools;

import android.view.View;

import com.qq.e.ads.nativ.NativeADDataRef;

import xh.windowview.XhDialog;

/**以dialog显示广告，需要有个回调*/
class NativeAdDialogClickListener implements View.OnClickListener {

        final View view;
        final GdtAdTools tools;
        final XhDialog dialog;
        final NativeADDataRef adData;

        NativeAdDialogClickListener(GdtAdTools gdtAdTools, XhDialog dialog, NativeADDataRef adData,View view) {
            this.tools = gdtAdTools;
            this.dialog = dialog;
            this.adData = adData;
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            dialog.cancel();
            // Reports the view stored at construction, not the clicked view v.
            adData.onClicked(view);
        }
    }
