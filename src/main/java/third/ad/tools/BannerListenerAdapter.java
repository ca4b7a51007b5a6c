/*
 * Banner ad listener that forwards only clicks to the app's onBannerAdListener; no-ad and receive
 * events are ignored.
 */
package third.ad.tools;

import com.qq.e.ads.banner.AbstractBannerADListener;

class BannerListenerAdapter extends AbstractBannerADListener {

    final GdtAdTools tools;
    final GdtAdTools.onBannerAdListener onBannerAdListener;

    BannerListenerAdapter(GdtAdTools gdtAdTools, GdtAdTools.onBannerAdListener onBannerAdListener) {
        this.tools = gdtAdTools;
        this.onBannerAdListener = onBannerAdListener;
    }

    @Override
    public void onNoAD(int errorCode) {
    }

    @Override
    public void onADReceiv() {
    }

//点击回调
    @Override
    public void onADClicked() {
        super.onADClicked();
        // The listener may be null, in which case only the superclass sees the click.
        if (onBannerAdListener != null) {
            onBannerAdListener.onClick();
        }
    }
}
