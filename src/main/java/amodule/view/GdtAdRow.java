/*
 * Turns each ad that GdtAdTools delivers into a row map and appends it to the dishAdData list
 * reached through the HomeAdCallback's control, so ads sit in the same list as other rows. The
 * inner-class constructor ties each row to one GdtAdTools instance, and index is stored in every
 * map as a string.
 */
package amodule.view;

import android.view.View;

import com.shipudaquan.R;

import java.util.HashMap;
import java.util.Map;

import third.ad.tools.GdtAdTools;

/**
 * 将广点通广告数据作为一行加入广告列表
 */
class GdtAdRow extends GdtAdTools.AddAdView {

    final HomeAdCallback adManager;
    final int index;

    GdtAdRow(HomeAdCallback adManager, GdtAdTools tools, int index) {
        // AddAdView is an inner class of GdtAdTools, so its outer instance must be supplied this
        // way before any field is set.
        tools.super();
        this.adManager = adManager;
        this.index = index;
    }

    @Override
    public void addAdView(String title, String info, String extra, String imgUrl, View.OnClickListener downClick) {
        Map<String, String> map = new HashMap<>();
        map.put("index", index + "");
        map.put("name", title);
        map.put("img", imgUrl);
        map.put("info", info);
        map.put("isShow", "false");
        map.put("adstyle", "gdt");
        // Random count from 8000 to 9998: for example, Math.random() of 0.5 gives 999.5 + 8000,
        // which is truncated to 8999.
        map.put("all_click", (int) (Math.random() * 1999 + 8000) + "");
        map.put("clickImg", "ico" + R.drawable.i_home_browse);
        map.put("isAd", "广告");
        // The map is appended at the end of the list; the intended slot travels only in its
        // "index" entry.
        adManager.control.dishAdData.add(map);
    }

}
