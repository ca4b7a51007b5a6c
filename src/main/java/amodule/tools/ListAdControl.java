/*
 * Loads native ads through GdtAdTools, keeps them as string maps and splices them into a data list
 * at fixed positions. loadAd starts the request with a ListAdNativeCallback, which fills adData
 * and nativeAds and then calls the optional AdLoadCallBack. getAdvertAndDishData can be called
 * again as the list grows, resuming after currentIndex so each slot is filled once until
 * shouldUpdate restarts it. onAdShow and onAdClick map a row back to its native ad through the
 * stored index.
 */
package amodule.tools;

import acore.tools.Tools;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.qq.e.ads.nativ.NativeADDataRef;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import third.ad.tools.AdConfigTools;
import third.ad.tools.GdtAdTools;

public class ListAdControl {
    ArrayList<Map<String, String>> adData = new ArrayList<>();
    /**
     * Positions are indexes in the list as it grows, since each earlier ad has already been
     * inserted when a later slot is filled.
     */
    private int[] adPositions = new int[]{0, 5, 11, 18, 26, 35};
    private int adCount = 6;//广告取数量
    /**
     * Last slot filled; -1 means none yet.
     */
    private int currentIndex = -1;
    List<NativeADDataRef> nativeAds;

    public ListAdControl() {
    }

    public ListAdControl(int[] positions) {
        if (positions != null && positions.length > 0) adPositions = positions;
    }

    public ListAdControl(int[] positions, int adCount) {
        if (positions != null && positions.length > 0) adPositions = positions;
        if (adCount > 0) this.adCount = adCount;
    }

    public ArrayList<Map<String, String>> getAdvertAndDishData(ArrayList<Map<String, String>> data, boolean shouldUpdate) {
        if (shouldUpdate) currentIndex = -1;
        if (adData.size() > 0) {
            Tools.showLog("oldList Size:" + data.size());
            Tools.showLog("currentIndex:" + currentIndex);
            for (int i = currentIndex + 1; i < adPositions.length; i++) {
                // With 8 rows and 6 ads: slot 0 goes in at 0 (9 rows), slot 1 at 5 (10 rows), slot
                // 2 at 11 is skipped, so currentIndex stays 1 and a later call resumes at slot 2.
                if (i < data.size() && i < (adData.size()) && adPositions[i] < data.size()) {
                    currentIndex = i;
                    data.add(adPositions[i], handlerData(adData.get(i)));
                    Tools.showLog("old_list addAd index:" + adPositions[i]);
                }
            }
        }
        return data;
    }

    public void loadAd(Context context, String idKey, String defaultId) {
        //是否展示广告
        if (AdConfigTools.getInstance().isShowAd(context, idKey)) {
            String adId = AdConfigTools.getInstance().getAdIdData(context, idKey);
            // Falls back to the caller's id when the config has none.
            if (adId == null) adId = defaultId;
            GdtAdTools.newInstance().loadNativeAD(context, adId, adCount, new ListAdNativeCallback(this));
        }
    }

    public void onAdShow(Map<String, String> map, View adView) {
        if (!map.containsKey("index") || TextUtils.isEmpty(map.get("index"))) return;
        int index = Integer.parseInt(map.get("index"));
        // The isShow flag limits exposure reporting to once per ad map.
        if ("false".equals(map.get("isShow")) && "gdt".equals(map.get("adstyle"))
                && nativeAds.get(index) != null && adView != null) {
            Tools.showLog("onAdShow 000000");
            nativeAds.get(index).onExposured(adView);
            map.put("isShow", "true");
        }
    }

    public void onAdClick(Map<String, String> map, View adView) {
        if (!map.containsKey("index") || TextUtils.isEmpty(map.get("index"))) return;
        int index = Integer.parseInt(map.get("index"));
        if ("gdt".equals(map.get("adstyle")) && nativeAds.get(index) != null
                && adView != null) {
            Log.i("AdDebug", "onclick");
            GdtAdTools.newInstance().onAdClick(nativeAds.get(index), adView);
        }
    }

    /*
    * 子类可修改广告数据
    * */
    public Map<String, String> handlerData(Map<String, String> adMap) {
        // Hook called on each ad map at insertion time; subclasses override it to add or change
        // fields.
        return adMap;
    }

    /***********************回调********************/
    AdLoadCallBack callBack;
    public void setAdLoadCallBack(AdLoadCallBack callBack) {
        this.callBack = callBack;
    }

    public interface AdLoadCallBack {
        void loadSucess();
    }
}
