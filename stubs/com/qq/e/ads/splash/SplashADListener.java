// Stands in for the Tencent GDT (广点通) ads SDK's splash listener, com.qq.e.ads.splash.SplashADListener:
// the five callbacks third.ad.tools.GdtSplashListenerAdapter implements.
package com.qq.e.ads.splash;

public interface SplashADListener {
	void onADDismissed();

	void onNoAD(int errorCode);

	void onADPresent();

	void onADClicked();

	void onADTick(long millisUntilFinished);
}
