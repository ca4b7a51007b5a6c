/*
 * Receives the native ads loaded for the home page and keeps the whole list on the HomeAdControl.
 * It then requests each ad's display data, handing a GdtAdRow the ad's list index. Status changes
 * and failures are ignored.
 */
package amodule.view;

import com.qq.e.ads.nativ.NativeADDataRef;

import java.util.List;
import java.util.Objects;

import third.ad.tools.GdtAdTools;

class HomeAdCallback implements GdtAdTools.GdtNativeCallback {
    final HomeAdControl control;

    HomeAdCallback(HomeAdControl control) {
        this.control = control;
    }

    @Override
    public void onADStatusChanged(NativeADDataRef ad) {

    }

    @Override
    public void onNativeFail(NativeADDataRef ad, String error) {

    }

    @Override
    public void onNativeLoad(List<NativeADDataRef> nativeADs) {
        control.nativeAds = nativeADs;

        for (int i = 0, s = nativeADs.size(); i < s; i++) {
            GdtAdTools.newInstance().getNativeData(null, nativeADs.get(i), new GdtAdRow(this, Objects.requireNonNull(GdtAdTools.newInstance()), i));
        }
    }
}
