package third.ad.tools;

import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeADDataRef;

import java.util.List;

import amodule.view.LoadAdStateCallback;

/**
 * Passes the SDK's load result to a LoadAdStateCallback: the ads on success, (false, null) when
 * none came, then loadComplete either way.
 */
class NativeLoadStateListener implements NativeAD.NativeAdListener {
    final LoadAdStateCallback callback;

    NativeLoadStateListener(LoadAdStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onADLoaded(List<NativeADDataRef> ads) {
        // loadComplete follows the result call on both paths, so the callback knows the outcome
        // before it is told loading ended.
        callback.loadGdtSuc(ads);
        callback.loadComplete();
    }

    @Override
    public void onNoAD(int errorCode) {
        // No ads are passed on failure; the callback gets false with null.
        callback.callbackListener(false, null);
        callback.loadComplete();
    }
}
