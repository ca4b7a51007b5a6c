/*
 * Click listener for one native ad view: reports the click to the ad SDK with the clicked view,
 * then notifies the AddAdView callback.
 */
package third.ad.tools;

import android.view.View;

import com.qq.e.ads.nativ.NativeADDataRef;

/**单个广告的点击回调*/
class NativeAdClickListener implements View.OnClickListener {

        final GdtAdTools tools;
        final NativeADDataRef data;
        final GdtAdTools.AddAdView addAdView;

        NativeAdClickListener(GdtAdTools gdtAdTools, NativeADDataRef ad, GdtAdTools.AddAdView addAdView) {
            this.tools = gdtAdTools;
            this.data = ad;
            this.addAdView = addAdView;
        }

        @Override
        public void onClick(View v) {
            data.onClicked(v);
            // Called without a null check, so addAdView must be non-null.
            addAdView.onClick();
        }
    }
