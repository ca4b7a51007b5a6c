// Stands in for the Tencent GDT (广点通) ads SDK's banner listener base,
// com.qq.e.ads.banner.AbstractBannerADListener: the members third.ad.tools.BannerListenerAdapter
// overrides. onADClicked is the SDK's empty default (the adapter calls super first).
package com.qq.e.ads.banner;

public abstract class AbstractBannerADListener {
	public abstract void onNoAD(int errorCode);

	public abstract void onADReceiv();

	public void onADClicked() {
	}
}
