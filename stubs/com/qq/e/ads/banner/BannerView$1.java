// Stands in for a part of the Tencent GDT (广点通) ads SDK's banner view: in the SDK the anonymous
// class BannerView$1, here a top-level class holding what the kept file BannerView$1$1.java reads
// (the SDK names posId and listener so; they carry the app id and the position id).
// It must hold no anonymous or local class (javac would name one BannerView$1$1, which is taken).
package com.qq.e.ads.banner;

import android.app.Activity;

class BannerView$1 {
	BannerView bannerView;
	Activity context;
	ADSize adSize;
	String posId;
	String listener;
}
