/*
 * Handles the banner-data response for HomeHeaderViewManager. For a flag of 50 or more, the JSON
 * result is parsed into bannerData. Then the image view of each banner page is passed to
 * loadBannerImage with its page number.
 */
package amodule.view;

import acore.tools.StringManager;

import android.content.Context;
import android.widget.ImageView;

import com.shipudaquan.R;

import plug.basic.InternetCallback;

/**
 * 推荐数据加载完成后，为每一页加载图片
 */
class HeaderDataCallback extends InternetCallback {

    final HomeHeaderViewManager headerManager;

    HeaderDataCallback(HomeHeaderViewManager manager, Context context) {
        super(context);
        this.headerManager = manager;
    }

    @Override
    public void loaded(int flag, String url, Object object) {
        // Flags below 50 leave bannerData and every banner image unchanged.
        if (flag >= 50) {
            // bannerData is assigned before the loop, so it is already set when any
            // loadBannerImage call runs.
            headerManager.bannerData = StringManager.getListMapByJson(object);
            // One remote image per banner page: pageViews holds bannerImages.length views.
            for (int i = 0; i < headerManager.bannerImages.length; i++) {
                ImageView iv = (ImageView) headerManager.pageViews.get(i).findViewById(R.id.img_showUrl);
                headerManager.loadBannerImage(i, iv);
            }
        }
    }

}
