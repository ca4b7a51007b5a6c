package third.ad.tools;

import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeADDataRef;

import java.util.List;

/**
 * Passes the SDK's load result to a GdtNativeCallback; no ad becomes "onNoAD <code>".
 */
class NativeLoadListener implements NativeAD.NativeAdListener {
    final GdtAdTools.GdtNativeCallback callback;

    NativeLoadListener(GdtAdTools.GdtNativeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onADLoaded(List<NativeADDataRef> ads) {
        callback.onNativeLoad(ads);
    }

    @Override
    public void onNoAD(int errorCode) {
        // The ad is always null here, so implementations of onNativeFail must accept a null ad.
        callback.onNativeFail(null, "onNoAD " + errorCode);
    }
}
