// Stands in for the Tencent GDT (广点通) ads SDK's native ad loader, com.qq.e.ads.nativ.NativeAD.
// No ad network is reached: loadAD(n) makes n ads from the position id (see NativeADDataRef) and
// hands them to the listener on the main looper, as the SDK does. Without an app id or a position
// id there is nothing to ask for, and the listener gets onNoAD(501) instead.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class NativeAD {
	/** This stand-in's error code for a missing app id or position id. */
	private static final int NO_AD_ID = 501;

	private final Handler handler;
	private final String appId;
	private final String posId;
	private final NativeAdListener listener;

	public NativeAD(Context context, String appId, String posId, NativeAdListener listener) {
		this.handler = new Handler(context.getMainLooper());
		this.appId = appId;
		this.posId = posId;
		this.listener = listener;
	}

	public void loadAD(final int count) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
					listener.onNoAD(NO_AD_ID);
					return;
				}
				List<NativeADDataRef> ads = new ArrayList<>();
				for (int i = 0; i < count; i++)
					ads.add(new NativeADDataRef(posId, i));
				listener.onADLoaded(ads);
			}
		});
	}

	public interface NativeAdListener {
		void onADLoaded(List<NativeADDataRef> ads);

		void onNoAD(int errorCode);
	}
}
