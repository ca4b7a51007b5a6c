/*
 * Runnable that builds the banner's core object from the given factory, puts its view inside the
 * banner, reapplies settings stored on the banner before the core existed, then issues the loads
 * that were asked for meanwhile. Any error is logged and swallowed, and the banner is marked
 * initialized either way.
 */
package com.qq.e.ads.banner;

import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

class BannerView$1$1
implements Runnable {
    private BannerView$1 outer;
    private POFactory factory;

    BannerView$1$1(BannerView$1 outer, POFactory factory) {
        this.outer = outer;
        this.factory = factory;
    }

    @Override
    public void run() {
        try {
            if (this.factory != null) {
                this.outer.bannerView.poBannerView = this.factory.getBannerView(this.outer.context, this.outer.adSize, this.outer.posId, this.outer.listener);
                // The listener adapter is attached before the view is added.
                this.outer.bannerView.poBannerView.setAdListener(this.outer.bannerView.new ADListenerAdapter((byte)0));
                this.outer.bannerView.addView(this.outer.bannerView.poBannerView.getView());
                BannerView.setInitialized(this.outer.bannerView, true);
                // A null field means the setting was never made, so only settings actually
                // requested are passed on.
                if (this.outer.bannerView.downConfirmPolicy != null) {
                    this.outer.bannerView.setDownConfirmPilicy(this.outer.bannerView.downConfirmPolicy);
                }
                if (this.outer.bannerView.refreshInterval != null) {
                    this.outer.bannerView.setRefresh(this.outer.bannerView.refreshInterval);
                }
                if (this.outer.bannerView.rollAnimation != null) {
                    this.outer.bannerView.setRollAnimation(this.outer.bannerView.rollAnimation);
                }
                if (this.outer.bannerView.showClose != null) {
                    this.outer.bannerView.setShowClose(this.outer.bannerView.showClose);
                }
                // issue the loads that were requested before the core was ready
                while (this.outer.bannerView.loadCount-- > 0) {
                    // The post-decrement means a count of 2 calls loadAD twice and leaves the
                    // count at -1.
                    this.outer.bannerView.loadAD();
                }
            }
        }
        catch (Throwable t) {
            GDTLogger.e("Exception while init Banner Core", t);
            return;
        }
        finally {
            // Runs even when the factory is null or construction threw.
            BannerView.setInitialized(this.outer.bannerView, true);
        }
    }
}
