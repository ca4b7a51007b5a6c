// Stands in for Umeng's online-config SDK, com.umeng.onlineconfig.OnlineConfigAgent. The SDK gives
// the parameters last fetched from Umeng's server; this stand-in reads them, on every call, from the
// JSON file named by the Java system property shipudaquan.onlineConfig (UTF-8, one JSON object),
// and gives null when the property is unset or the file is missing or not a JSON object: then ads,
// the favourite hint, the guides and the comment prompt stay off.
package com.umeng.onlineconfig;

import android.content.Context;
import android.util.Log;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

public class OnlineConfigAgent {
	private static final OnlineConfigAgent instance = new OnlineConfigAgent();

	public static OnlineConfigAgent getInstance() {
		return instance;
	}

	public JSONObject getConfigParamsJson(Context context) {
		String path = System.getProperty("shipudaquan.onlineConfig");
		if (path == null)
			return null;
		try {
			return new JSONObject(new String(Files.readAllBytes(Paths.get(path)), "UTF-8"));
		} catch (Exception e) {
			Log.w("OnlineConfigAgent", "no online config in " + path, e);
			return null;
		}
	}
}
