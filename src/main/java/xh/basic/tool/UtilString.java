/*
 * Turns JSON text into a list of flat string maps, one map per object.
 */
package xh.basic.tool;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 字符串工具
 */
public class UtilString {

	/**
	 * 解析json：数组每个对象一个map，单个对象为一个map；值都是字符串，
	 * 嵌套的数组和对象保留为json文本，null为""
	 * @param json json字符串或对象
	 * @return 解析结果，不会为null，解析失败时为空
	 */
	public static ArrayList<Map<String, String>> getListMapByJson(Object json) {
		ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
		if (json == null) {
			return list;
		}
		try {
			// Calling toString lets a JSONObject, a JSONArray or a String be passed in. nextValue
			// reads only the first value, so a bare number or string yields an empty list.
			Object value = new JSONTokener(json.toString()).nextValue();
			if (value instanceof JSONObject) {
				list.add(jsonToMap((JSONObject) value));
			} else if (value instanceof JSONArray) {
				JSONArray array = (JSONArray) value;
				for (int i = 0; i < array.length(); i++) {
					// Elements that are not objects are skipped rather than added as empty maps;
					// [{"a":1},2] gives one map, {a=1}.
					if (array.opt(i) instanceof JSONObject) {
						list.add(jsonToMap(array.optJSONObject(i)));
					}
				}
			}
		} catch (JSONException e) {
			// 不是json，返回空列表
		}
		return list;
	}

	private static Map<String, String> jsonToMap(JSONObject object) {
		Map<String, String> map = new HashMap<String, String>();
		Iterator<String> keys = object.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			Object value = object.opt(key);
			// Numbers and booleans become their text, so 1 becomes "1", and nested arrays or
			// objects become compact JSON text.
			map.put(key, value == JSONObject.NULL ? "" : value.toString());
		}
		return map;
	}
}
