// Stands in for the Tencent GDT (广点通) ads SDK's native ad, com.qq.e.ads.nativ.NativeADDataRef
// (an interface in the SDK; a class here, as only NativeAD makes them). Each ad is made from its
// position id and its place n (0-based) in the load: title "推广<posId>-<n+1>"; every second one
// (odd n) is an app-download ad, so both paths of GdtAdTools.onAdClick occur. There is no ad
// server to host pictures, so the image and icon urls are "" (the app's image loading skips them).
// The SDK reports clicks and exposures to its server; this stand-in records each one, in order, in
// the lists clicked and exposed, where a test can see them (clear them between tests).
package com.qq.e.ads.nativ;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeADDataRef {
	public static final List<NativeADDataRef> clicked = new ArrayList<>();
	public static final List<NativeADDataRef> exposed = new ArrayList<>();

	private final String posId;
	private final int n;

	NativeADDataRef(String posId, int n) {
		this.posId = posId;
		this.n = n;
	}

	public String getTitle() {
		return "推广" + posId + "-" + (n + 1);
	}

	public String getDesc() {
		return isAPP() ? "应用推荐，点击下载" : "精选推荐，点击查看";
	}

	public String getIconUrl() {
		return "";
	}

	public String getImgUrl() {
		return "";
	}

	public boolean isAPP() {
		return n % 2 == 1;
	}

	public void onClicked(View view) {
		clicked.add(this);
		Log.i("GDT", "click " + getTitle());
	}

	public void onExposured(View view) {
		exposed.add(this);
		Log.i("GDT", "exposure " + getTitle());
	}
}
