/*
 * Singleton that parses the online ad configuration JSON and answers from its first entry: whether
 * an ad flag is on, which ad id belongs to a key, and the GDT app id. The parsed list is cached in
 * adDataList and parsed again only while it is null or empty; getAdIdData and getADAppId also copy
 * appId into GdtAdTools.appId.
 */
package third.ad.tools;

import acore.tools.StringManager;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import third.umeng.OnLineParems;

public class AdConfigTools {
	/**
	 * Volatile so the double-checked locking in getInstance publishes a fully built instance.
	 */
	private volatile static AdConfigTools instance;
	private ArrayList<Map<String, String>> adDataList;
	/**
	 * Only set here, so isShowAd always takes the config branch.
	 */
	private String adStatus = "cancel";

	private AdConfigTools() {
	}

	public static AdConfigTools getInstance() {
		if (instance == null) {
			synchronized (AdConfigTools.class) {
				if (instance == null) {
					instance = new AdConfigTools();
				}
			}
		}
		return instance;
	}

	/** 获取是否显示广告
	 * @param context
	 * @param isAd 配置中的键，对应值为"2"时显示广告
	 * @return */
	public boolean isShowAd(Context context,String isAd){
		boolean isShowAd = true;
		if(adStatus.equals("cancel")){
			Map<String,String> adIDMap = getAdConfigData(context);
			// Only the exact string "2" turns a flag on: with showId map {isGdt=2}, isShowAd(ctx,
			// "isGdt") is true, while "1", a missing key or a null map give false.
			if(adIDMap != null && ("2".equals(adIDMap.get(isAd)))){
				isShowAd = true;
			}else {
				isShowAd = false;
			}
		}
		return isShowAd;
	}

	/** 获取配置数据到adIdMap
	 * @return */
	public Map<String,String> getAdConfigData(Context context){
		// Cached across calls; a null or empty parse result is tried again on the next call.
		if(adDataList == null || adDataList.size() <= 0)
			adDataList = StringManager.getListMapByJson(OnLineParems.getAdId(context));
		Map<String,String> adIDMap = null;
		if(adDataList != null && adDataList.size() > 0){
			// The showId value is itself a JSON array, and only its first map is used.
			ArrayList<Map<String, String>> showIDList = StringManager.getListMapByJson(adDataList.get(0).get("showId"));
			if(showIDList != null && showIDList.size() > 0){
				adIDMap = new HashMap<String,String>();
				if(showIDList != null && showIDList.size() > 0){
					adIDMap = showIDList.get(0);
				}
			}
		}
		return adIDMap;
	}


	/** 获取广告id
	 * @param key 见AdPlayIdConfig类
	 * @return 对应获取的id，没有时为null*/
	public String getAdIdData(Context context,String key){
		if(adDataList == null || adDataList.size() <= 0)
			adDataList = StringManager.getListMapByJson(OnLineParems.getAdId(context));
		String adIdData = null;
		if(adDataList != null && adDataList.size() > 0){
			if(adDataList != null && adDataList.size() > 0){
				if(adDataList.get(0).containsKey("appId"))
					GdtAdTools.appId = adDataList.get(0).get("appId");//注册gdt的appid
			}
			// The id comes from the first map in the "adId" list and is null when key is absent.
			ArrayList<Map<String, String>> adIdList = StringManager.getListMapByJson(adDataList.get(0).get("adId"));
			if(adIdList != null && adIdList.size() > 0){
				if(adIdList.get(0).containsKey(key))
					adIdData = adIdList.get(0).get(key);
			}
		}
		return adIdData;
	}

	/** 获取广点通的AppId*/
	public void getADAppId(Context context) {
		if(adDataList == null || adDataList.size() <= 0)
			adDataList = StringManager.getListMapByJson(OnLineParems.getAdId(context));
		if(adDataList != null && adDataList.size() > 0){
			if(adDataList.get(0).containsKey("appId"))
				GdtAdTools.appId = adDataList.get(0).get("appId");//注册gdt的appid
		}
	}
}
