// Stands in for the Tencent GDT (广点通) ads SDK's banner size, com.qq.e.ads.banner.ADSize.
package com.qq.e.ads.banner;

public enum ADSize {
	BANNER
}
