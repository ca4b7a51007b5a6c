// Stands in for the Tencent GDT (广点通) ads SDK's com.qq.e.ads.cfg.BannerRollAnimation: how a banner
// changes to the next ad.
package com.qq.e.ads.cfg;

public enum BannerRollAnimation {
	Default, NoAnimation
}
