/*
 * Receives the native ads requested by ListAdControl.loadAd, stores the list on the control and
 * asks GdtAdTools to unpack each ad into an AdMapAddView, which appends its map to the control's
 * adData. The control's load callback fires only when at least one ad arrived.
 */
package amodule.tools;

import android.util.Log;

import com.qq.e.ads.nativ.NativeADDataRef;

import java.util.List;
import java.util.Objects;

import third.ad.tools.GdtAdTools;

class ListAdNativeCallback implements GdtAdTools.GdtNativeCallback {

    final ListAdControl control;

    ListAdNativeCallback(ListAdControl control) {
        this.control = control;
    }

    @Override
    public void onNativeLoad(List<NativeADDataRef> list) {
        control.nativeAds = list;
        int size = list.size();
        Log.i("AdDebug", "返回数据为：：" + size);
        // Passing i lets each ad map point back to its entry in nativeAds.
        for (int i = 0; i < size; i++)
            GdtAdTools.newInstance().getNativeData(null, list.get(i),
                    new AdMapAddView(this, Objects.requireNonNull(GdtAdTools.newInstance()), i));

        if (control.callBack != null && size > 0) control.callBack.loadSucess();
    }

    @Override
    public void onADStatusChanged(NativeADDataRef nativeADDataRef) {

    }

    @Override
    public void onNativeFail(NativeADDataRef nativeADDataRef, String s) {
        Log.i("AdDebug", "onNativeFail：：" + s);
    }
}
