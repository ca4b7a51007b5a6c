/*
 * Builds report maps for upload and sends the local warning log. getReportLog always yields type,
 * status, addTime and a content value that is a JSON array string, whatever shape the details
 * take. sendWornLog uses it to post the contents of warn_log.txt, passing a callback that receives
 * the application and the file path.
 */
package acore.tools;

import acore.override.XHApplication;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import plug.basic.ReqInternet;

import xh.basic.tool.UtilFile;
import xh.basic.tool.UtilLog;

public class LogManager extends UtilLog {

	public static LinkedHashMap<String, String> getReportLog(String logKey, String status, String time, Object details) {
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("type", logKey);
		map.put("status", status);
		map.put("addTime", time);

		// Each map entry becomes its own one-key object, with nested maps stored as JSON text.
		// Example: {a=1, b={c=2}} becomes [{"a":1},{"b":"{\"c\":2}"}].
		if (details instanceof Map) {
			JSONArray array = new JSONArray();
			Map oData = (Map) details;
			for (String key : (Set<String>) oData.keySet()) {
				Object value = oData.get(key);
				if (value instanceof Map) {
					Map m = (Map) value;
					JSONObject object = new JSONObject();
					JSONObject jsonObject = new JSONObject(m);
					try {
						object.put(key, jsonObject.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
					array.put(object);
				} else {
					JSONObject object = new JSONObject();
					try {
						object.put(key, value);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					array.put(object);
				}
			}
			map.put("content", array.toString());
		} else if (details instanceof JSONArray) {//已封装为JSONArray,直接加入
			map.put("content", details.toString());
		} else if (details instanceof JSONObject) {//封装为json数组
			JSONArray array = new JSONArray();
			array.put(details);
			map.put("content", array.toString());
		} else {//不是集合，直接封装为一个json对象,
			// Any other object, such as a plain string, is wrapped as [{"content": text}].
			JSONArray array = new JSONArray();
			JSONObject object = new JSONObject();
			try {
				object.put("content", details.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			array.put(object);
			map.put("content", array.toString());
		}
		
		return map;
	}

	public static void sendWornLog() {
		String dir = UtilFile.getSDDir() + "warn_log.txt";
		String details = FileManager.readFile(dir);
		// Files of 10 characters or fewer are not sent.
		if (details.length() > 10) {
			//上传日志
			String time = Tools.getAssignTime("yyyy-MM-dd HH:mm:ss", 0L);
			LinkedHashMap<String, String> map = LogManager.getReportLog("loadImg", "图片加载过程", time, details);
			ReqInternet.in().doPost("http://crash.example/crash/report2", map, new CacheCleanCallback(XHApplication.in(), dir));
		}
	}

}
