package amodule.view;

import com.qq.e.ads.nativ.NativeADDataRef;

import java.util.List;
import java.util.Map;

/**
 * The stages of an ad load through GdtAdTools.loadNativeAD: started, result as maps (false and
 * null when no ad came), the native ads on success, and done.
 */
public interface LoadAdStateCallback {
    /**
     * Called first. loadComplete ends the sequence whatever the outcome.
     */
    void loadDataListener();

    void callbackListener(boolean isSuc, List<Map<String, String>> adData);

    void loadGdtSuc(List<NativeADDataRef> nativeAD);

    void loadComplete();
}
