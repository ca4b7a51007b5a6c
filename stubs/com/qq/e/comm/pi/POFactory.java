// Stands in for the Tencent GDT (广点通) ads SDK's plug-in factory, com.qq.e.comm.pi.POFactory, as the
// kept file com/qq/e/ads/banner/BannerView$1$1.java calls it. No implementation exists here.
package com.qq.e.comm.pi;

import android.app.Activity;

import com.qq.e.ads.banner.ADSize;

public interface POFactory {
	BVI getBannerView(Activity activity, ADSize adSize, String appId, String posId);
}
