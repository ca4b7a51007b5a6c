/*
 * Builds each API endpoint by appending a path to apiUrl and adds two string helpers on top of the
 * inherited JSON parsing. The endpoint fields are computed once when the class loads, so a later
 * change to apiUrl does not move them.
 */
package acore.tools;

import config.Config;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import xh.basic.tool.UtilString;

/**
 * 接口地址和字符串工具
 */
public class StringManager extends UtilString {
	/** 接口地址，以"/"结尾；系统属性shipudaquan.apiUrl可替换 */
	public static String apiUrl = System.getProperty("shipudaquan.apiUrl", "http://" + Config.getConfig().host + "/");

	public static String homeHeaderUrl = apiUrl + "home/banner";
	public static String caidanListUrl = apiUrl + "caidan/list";
	public static String caidanDishUrl = apiUrl + "caidan/dishes";
	public static String timeDishUrl = apiUrl + "dish/time";
	public static String searchUrl = apiUrl + "dish/search";
	public static String hotDishUrl = apiUrl + "dish/hot";
	public static String weekDishUrl = apiUrl + "dish/week";
	public static String dishInfoUrl = apiUrl + "dish/info";
	public static String dishClassDataUrl = apiUrl + "data/dishClass";
	public static String homeDataUrl = apiUrl + "data/home";
	public static String classFootDataUrl = apiUrl + "data/classFoot";
	public static String moreUrl = apiUrl + "more.html";

	/**
	 * @return json的第一个map，没有时为空map
	 */
	public static Map<String, String> getFirstMap(Object json) {
		ArrayList<Map<String, String>> list = getListMapByJson(json);
		// An empty parse result yields a new empty map rather than null, so callers can call get
		// directly and receive null for missing keys.
		return list.size() > 0 ? list.get(0) : new HashMap<String, String>();
	}

	/**
	 * @return UTF-8字节的MD5，十六进制
	 */
	public static String stringToMD5(String str) {
		try {
			byte[] hash = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : hash) {
				// Masking with 0xff turns a negative byte such as -1 into 255, so %02x prints
				// "ff"; the 16-byte digest gives 32 hex characters.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
