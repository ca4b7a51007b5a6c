// Stands in for Umeng's analytics SDK, com.umeng.analytics.MobclickAgent: onEvent, which third.umeng.
// XHClick.mapStat calls. The SDK sends the event to Umeng's server; this stand-in writes it to the
// log (tag "MobclickAgent", level info: "<eventId> <map>"), where a test reads it with ShadowLog.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
	public static void onEvent(Context context, String eventId, Map<String, String> map) {
		Log.i("MobclickAgent", eventId + " " + map);
	}
}
