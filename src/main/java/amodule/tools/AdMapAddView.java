/*
 * Receives the title, text and image URLs of one native ad from GdtAdTools and turns them into a
 * string map appended to the adData list of the control reached through the owning callback.
 */
package amodule.tools;

import android.view.View;

import com.shipudaquan.R;

import java.util.HashMap;
import java.util.Map;

import third.ad.tools.GdtAdTools;

class AdMapAddView extends GdtAdTools.AddAdView {
    final ListAdNativeCallback owner;
    final int index;

    AdMapAddView(ListAdNativeCallback owner, GdtAdTools gdtAdTools, int index) {
        gdtAdTools.super();
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void addAdView(String title, String content, String iconUrl, String imgUrl, View.OnClickListener click) {
        Map<String, String> adMap = new HashMap<>();
        // The index is the ad's position in the native ad list, so the control can later find the
        // same native ad for exposure and click reporting.
        adMap.put("index", String.valueOf(index));
        adMap.put("name", title);
        adMap.put("img", imgUrl);
        adMap.put("info", content);
        adMap.put("burdens", content);
        adMap.put("isShow", "false");//广告是否展示过
        adMap.put("adstyle", "gdt");

        // Math.random() * 1999 cast to int gives 0 to 1998, so the shown browse count ranges from
        // 8000 to 9998.
        adMap.put("all_click", String.valueOf(((int) (Math.random() * (1999d)) + 8000)) + "浏览");
        adMap.put("clickImg", "ico" + R.drawable.i_home_browse);
        adMap.put("isAd", "广告");

        owner.control.adData.add(adMap);
    }
}
