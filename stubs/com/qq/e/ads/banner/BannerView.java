// Stands in for the Tencent GDT (广点通) ads SDK's banner view, com.qq.e.ads.banner.BannerView: only
// what the kept SDK file BannerView$1$1.java uses. Until the banner core (BVI) is attached and the
// view marked initialized, the setters and loadAD store what they are given; afterwards they act on
// the core, which is how BannerView$1$1 replays them. No class of the app shows a banner, and
// no ad plug-in (POFactory) exists here, so nothing builds one.
// Neither this class nor BannerView$1 may hold an anonymous or local class: javac would name it
// BannerView$1 or BannerView$1$1, which are taken.
package com.qq.e.ads.banner;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.BannerRollAnimation;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.pi.BVI;

public class BannerView extends FrameLayout {
	BVI poBannerView;
	DownAPPConfirmPolicy downConfirmPolicy;
	Integer refreshInterval;
	BannerRollAnimation rollAnimation;
	Boolean showClose;
	int loadCount;
	private boolean initialized;

	BannerView(Context context) {
		super(context);
	}

	static void setInitialized(BannerView view, boolean initialized) {
		view.initialized = initialized;
	}

	public void setDownConfirmPilicy(DownAPPConfirmPolicy policy) {
		if (initialized && poBannerView != null)
			poBannerView.setDownAPPConfirmPolicy(policy);
		else
			downConfirmPolicy = policy;
	}

	public void setRefresh(int seconds) {
		if (initialized && poBannerView != null)
			poBannerView.setRefresh(seconds);
		else
			refreshInterval = seconds;
	}

	public void setRollAnimation(BannerRollAnimation animation) {
		if (initialized && poBannerView != null)
			poBannerView.setRollAnimation(animation);
		else
			rollAnimation = animation;
	}

	public void setShowClose(boolean show) {
		if (initialized && poBannerView != null)
			poBannerView.setShowCloseButton(show);
		else
			showClose = show;
	}

	public void loadAD() {
		if (initialized && poBannerView != null)
			poBannerView.fetchAd();
		else
			loadCount++;
	}

	/** Receives the core's events; no app listener can be set here, so they are logged. */
	class ADListenerAdapter implements ADListener {
		ADListenerAdapter(byte unused) {
		}

		@Override
		public void onADEvent(ADEvent event) {
			Log.i("GDT", "banner event " + event.getType());
		}
	}
}
