/*
 * Uses only the first native ad loaded for the search list. It stores that ad on the manager,
 * where the click listener reads it, and requests its display data into a SearchListAdView. An
 * empty list changes nothing.
 */
package amodule.view;

import com.qq.e.ads.nativ.NativeADDataRef;

import java.util.List;
import java.util.Objects;

import third.ad.tools.GdtAdTools;

class SearchListAdCallback implements GdtAdTools.GdtNativeCallback {
    final SeachListManager manager;

    SearchListAdCallback(SeachListManager manager) {
        this.manager = manager;
    }

    @Override
    public void onADStatusChanged(NativeADDataRef ad) {

    }

    @Override
    public void onNativeFail(NativeADDataRef ad, String error) {

    }

    @Override
    public void onNativeLoad(List<NativeADDataRef> nativeADs) {

        if (nativeADs.size() > 0) {
            manager.nativeAd = nativeADs.get(0);
            GdtAdTools.newInstance().getNativeData(null, nativeADs.get(0), new SearchListAdView(this, Objects.requireNonNull(GdtAdTools.newInstance())));
        }
    }
}
