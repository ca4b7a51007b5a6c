/*
 * Reads single values from the online configuration parameters JSON that OnlineConfigAgent
 * provides. Every getter fetches the whole JSON object again on each call, reads one key and
 * caches nothing. A missing key makes JSONObject.getString throw JSONException, which is printed,
 * and the method then returns its default. Keys whose value is itself a JSON list are parsed with
 * StringManager.getListMapByJson, and only the first map of that list is read.
 */
package third.umeng;

import acore.tools.StringManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.onlineconfig.OnlineConfigAgent;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OnLineParems {
	/**
	 * Key names looked up in the online parameters JSON; a mismatch here gives no error, only each
	 * getter's default.
	 */
	private final static String showCommentJsonKey = "showCommentJson";
	private final static String pushAdIdKey = "pushADId";
	private final static String domain2ipKey = "domain2ip";//IP
	private final static String umengClickIdKey = "umengnewclickID";//umengClickId
	private final static String isShowKey = "isShow";
	private final static String mtaIdKey = "mtaId";
	private final static String guideDataKey= "guideData";

	private final static String mGuideKey = "mGuide";
	private JSONObject paramsJson;
	public static String getGoodPing(Context context){
		// The default here is null, while getMtaId, getGuideData and getMGuide default to the
		// empty string, so callers must handle null when the config or key is absent.
		String commentJson = null;
		JSONObject json = OnlineConfigAgent.getInstance().getConfigParamsJson(context);
		if(json!=null)
			try {
				commentJson = json.getString(showCommentJsonKey);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The return sits outside the if despite its indentation, so null comes back when json
			// is null.
			return commentJson;
	}

	/**
	 * Same lookup pattern as getGoodPing; returns null when there is no config or the key is
	 * absent.
	 */
	public static String getAdId(Context context){
		String adId = null;
		JSONObject json = OnlineConfigAgent.getInstance().getConfigParamsJson(context);
		if(json!=null)
			try {
				adId = json.getString(pushAdIdKey);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		return adId;
	}

	public static String getUmengBack(Context context){
		String clickId = null;
		JSONObject json = OnlineConfigAgent.getInstance().getConfigParamsJson(context);
		if(json!=null)
			try {
				clickId = json.getString(umengClickIdKey);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		return clickId;
	}

	public static String getIP(Context context){
		String ip = null;
		JSONObject json = OnlineConfigAgent.getInstance().getConfigParamsJson(context);
		if(json!=null)
			try {
				ip = json.getString(domain2ipKey);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		return ip;
	}

//	是否本地推送：读取isShow中的push字段，结果始终为true
	public static boolean isSettingLocalPush(Context context){
		boolean isLocalPush = true;
		JSONObject json = OnlineConfigAgent.getInstance().getConfigParamsJson(context);
		if(json!=null)
			try {
				String isShow = json.getString(isShowKey);
				if(!TextUtils.isEmpty(isShow)){
					ArrayList<Map<String, String>> list = StringManager.getListMapByJson(isShow);
					if(list.size()>0){
						Map<String, String> map = list.get(0);
						if("2".equals(map.get("push")))
							isLocalPush = true;
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		return isLocalPush;
	}

//	是否显示收藏引导
	public static boolean isShowFavorHint(Context context){
		// True only when the first map of the parsed isShow list has favoer equal to the string
		// "2"; any other value, a missing key, an empty value or a JSONException leaves false.
		boolean show=false;
		JSONObject json = OnlineConfigAgent.getInstance().getConfigParamsJson(context);
		if(json!=null)
			try {
				String isShow = json.getString(isShowKey);
				if(!TextUtils.isEmpty(isShow)){
					ArrayList<Map<String, String>> list = StringManager.getListMapByJson(isShow);
					if(list.size()>0){
						Map<String, String> map = list.get(0);
						if("2".equals(map.get("favoer")))
							show=true;
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		return show;
	}
	
	public static String getMtaId(Context context){
		// Yields the appKey of the first map parsed from mtaId, or the empty string when the
		// config, key, list or appKey is missing.
		String mtaId = "";
		JSONObject json = OnlineConfigAgent.getInstance().getConfigParamsJson(context);
		if(json!=null)
			try {
				String mtaIdStr = json.getString(mtaIdKey);
				if(!TextUtils.isEmpty(mtaIdStr)){
					ArrayList<Map<String,String >> list = StringManager.getListMapByJson(mtaIdStr);
					// The containsKey check keeps the empty default when the first map has no
					// appKey entry.
					if(list!=null && list.size()>0 && list.get(0).containsKey("appKey"))
						mtaId = list.get(0).get("appKey");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		return mtaId;
	}

	public static String getGuideData(Context context){
		String guideData = "";
		JSONObject json = OnlineConfigAgent.getInstance().getConfigParamsJson(context);
		if(json!=null)
			try {
				// The value is logged before the empty check, whereas getMGuide logs after it.
				guideData = json.getString(guideDataKey);
				Log.i("onlineparams","guideData::"+guideData);
				if(TextUtils.isEmpty(guideData)) guideData="";
			} catch (JSONException e) {
				e.printStackTrace();
			}
		return guideData;
	}


	public static String getMGuide(Context context){
		String mGuide = "";
		JSONObject json = OnlineConfigAgent.getInstance().getConfigParamsJson(context);
		if(json!=null)
			try {
				mGuide = json.getString(mGuideKey);
				if(TextUtils.isEmpty(mGuide)) mGuide="";
				Log.i("onlineparams","value::"+mGuide);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		return mGuide;
	}

}
