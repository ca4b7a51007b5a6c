/*
 * Adapts the GDT SDK's SplashADListener to the app's GdtSplashAdListener, forwarding dismiss,
 * present, click and countdown events one to one and turning no-ad into a failure message. Each
 * callback does nothing when no app listener was given.
 */
package third.ad.tools;

import com.qq.e.ads.splash.SplashADListener;

class GdtSplashListenerAdapter implements SplashADListener {
    final GdtAdTools tools;
    final GdtAdTools.GdtSplashAdListener gdtSplashAdListener;

    GdtSplashListenerAdapter(GdtAdTools gdtAdTools, GdtAdTools.GdtSplashAdListener gdtSplashAdListener) {
        this.tools = gdtAdTools;
        this.gdtSplashAdListener = gdtSplashAdListener;
    }

    @Override
    public void onADDismissed() {//展示结束
        if (gdtSplashAdListener != null) {
            gdtSplashAdListener.onAdDismissed();
        }
    }

    @Override
    public void onNoAD(int errorCode) {
        if (gdtSplashAdListener != null) {
            // An error code of 42 reaches the listener as the string "onNoAD 42".
            gdtSplashAdListener.onAdFailed("onNoAD " + errorCode);
        }
    }

    @Override
    public void onADPresent() {//广告展示的回调
        if (gdtSplashAdListener != null) {
            gdtSplashAdListener.onAdPresent();
        }
    }

    @Override
    public void onADClicked() {//广告的点击回调
        if (gdtSplashAdListener != null) {
            gdtSplashAdListener.onAdClick();
        }
    }

    @Override
    public void onADTick(long millisUntilFinished) {//广告显示的倒计时
        if (gdtSplashAdListener != null) {
            // The remaining time passes through unchanged, in milliseconds.
            gdtSplashAdListener.onADTick(millisUntilFinished);
        }
    }
}
