// Stands in for the Tencent GDT (广点通) ads SDK's banner core, com.qq.e.comm.pi.BVI: what the kept
// file BannerView$1$1.java and the BannerView stand-in call on it. No implementation exists here.
package com.qq.e.comm.pi;

import android.view.View;

import com.qq.e.ads.cfg.BannerRollAnimation;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.comm.adevent.ADListener;

public interface BVI {
	void setAdListener(ADListener listener);

	View getView();

	void fetchAd();

	void setRefresh(int seconds);

	void setRollAnimation(BannerRollAnimation animation);

	void setShowCloseButton(boolean show);

	void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy);
}
