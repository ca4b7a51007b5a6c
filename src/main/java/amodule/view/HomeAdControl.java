/*
 * Keeps one process-wide set of native feed ads for the home list and ties them to list rows.
 * loadAd asks for six ads. When any arrive, it keeps the ad objects and builds one row map per ad,
 * whose "index" points back into that list. getAdvertAndDishData then splices those maps into a
 * dish list. Views pass a row map to onAdShow and onAdClick, which use its "index" to find the ad
 * object to report exposure or a click on. Ads exist only after the asynchronous load callback has
 * run, so splicing before that adds nothing.
 */
package amodule.view;

import acore.tools.Tools;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.qq.e.ads.nativ.NativeADDataRef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import third.ad.tools.AdConfigTools;
import third.ad.tools.GdtAdTools;

public class HomeAdControl {
    /**
     * Row maps from the last non-empty load, in ad order. Its size caps how many ads
     * getAdvertAndDishData can insert.
     */
    ArrayList<Map<String, String>> dishAdData = new ArrayList<>();
    /**
     * volatile together with the double check in getInstance lets other threads see the instance
     * only once it is fully built.
     */
    private static volatile HomeAdControl instance;
    // 广告插入到列表中的位置
    private int[] insertPositions = new int[]{0, 6, 12, 18,26,35};
    public static HomeAdControl getInstance() {
        if (instance == null) {
            synchronized (HomeAdControl.class) {
                if (instance == null) {
                    instance = new HomeAdControl();
                }
            }
        }
        return instance;
    }

    public void getAdData(Context context) {
        loadAd(context);
    }

    /**
     * Inserts ads into the given list in place and returns it. With six ads and ten dishes, the
     * ads land at 0, 6 and 12 of the growing list; a position past its end is skipped, and pairs
     * stop once i reaches the list's size or the ad count.
     */
    public ArrayList<Map<String, String>> getAdvertAndDishData(ArrayList<Map<String, String>> dishData) {
        // Nothing is inserted until a load has filled dishAdData; the dish list is then returned
        // unchanged.
        if (dishAdData.size() > 0) {
            for (int i = 0; i < insertPositions.length; i++) {
                if (i < dishData.size() && i < dishAdData.size() && insertPositions[i] <= dishData.size()) {
                    dishData.add(insertPositions[i], dishAdData.get(i));
                }
            }
        }
        return dishData;
    }

    /**
     * Ad objects from the last non-empty load. The "index" stored in each row map is a position in
     * this list.
     */
    List<NativeADDataRef> nativeAds;

    public void loadAd(Context context) {
        // Loads only when the ad config enables the "jingCaiDanID" slot. A configured id replaces
        // the shared GdtAdTools.homeListAdId; otherwise its current value is used.
        if (AdConfigTools.getInstance().isShowAd(context, "jingCaiDanID")) {
            String id = AdConfigTools.getInstance().getAdIdData(context, "jingCaiDanID");
            if (id != null) {
                GdtAdTools.homeListAdId = id;
            }
            GdtAdTools.newInstance().loadNativeAD(context, GdtAdTools.homeListAdId, 6, new LoadAdStateCallback() {
                @Override
                public void loadDataListener() {

                }
                @Override
                public void callbackListener(boolean isSuc,List<Map<String, String>> adData) {
                }

                @Override
                public void loadGdtSuc(List<NativeADDataRef> nativeAD ) {
                    Tools.showLog(" reduce loadAd onAdError" +nativeAD.size());
                    // An empty result leaves the earlier ads and row maps in place.
                    if (nativeAD.size() > 0) {
                        nativeAds = nativeAD;
                        dishAdData.clear();
                        Map<String, String> map ;
                        for (int i = 0, len = nativeAD.size(); i < len; i++) {
                            NativeADDataRef ref = nativeAD.get(i);
                            map = new HashMap<>();
                            // "index" links the row to nativeAds, and "isShow" starts false so
                            // onAdShow reports exposure once. "isAd" is empty, so HomeCaiDanView
                            // hides its ad label for these rows.
                            map.put("index", i+"");
                            map.put("isShow", "false");
                            map.put("adstyle", "gdt");
                            map.put("img",nativeAD.get(i).getImgUrl());
                            GdtAdTools.newInstance().print(ref);
                            map.put("isAd","");
                            dishAdData.add(map);
                        }
                    }
                }

                @Override
                public void loadComplete() {
                }
            });
        }
    }


    /**
     * 广告控件显示的时候
     * @param dishData
     * @param view
     */

    public void onAdShow(Map<String, String> dishData, View view) {
        // Maps without an "index" are plain dishes and are ignored.
        if (dishData.containsKey("index") && !TextUtils.isEmpty(dishData.get("index"))) {
            int index=Integer.parseInt(dishData.get("index"));
            // The flag is written back into the row map itself. For example, the first bind turns
            // "false" into "true", and later rebinds of the same map skip the report.
            if ("false".equals(dishData.get("isShow")) && "gdt".equals(dishData.get("adstyle")) && nativeAds.get(index) != null && view != null) {
                Tools.showLog("onAdShow 22222");
                nativeAds.get(Integer.parseInt(dishData.get("index"))).onExposured(view);
                dishData.put("isShow", "true");
            }
        }
    }

    /**
     * 广告对应控件的点击事件
     * @param dishData
     * @param view
     */

    public void onAdClick(Map<String, String> dishData, View view) {
        if (dishData.containsKey("index") && !TextUtils.isEmpty(dishData.get("index"))) {
            int index=Integer.parseInt(dishData.get("index"));
            // Unlike exposure, a click is forwarded on every call, with no once-only flag.
            if ("gdt".equals(dishData.get("adstyle")) && nativeAds.get(index) != null && view != null) {
                Log.i("zyj", "onclick");
                GdtAdTools.newInstance().onAdClick(nativeAds.get(index), view);
            }
        }
    }
}
