/*
 * Holds app-wide settings in one lazily created Config, which getConfig always makes as a
 * ShipudaquanConfig. On that first call it copies appName into appId and sets host to "api" +
 * domain. Subclasses set the protected fields and provide the abstract getters for category and
 * daily dishes, class data and search hot words and history.
 */
package config;

import android.content.Context;

import config.shipudaquan.ShipudaquanConfig;

import java.util.ArrayList;
import java.util.Map;

/**
 * 应用配置，各应用继承并设置字段
 */
public abstract class Config {
	/**
	 * Stays null until the first getConfig call, which creates it.
	 */
	private static Config config = null;

	protected String versionCode;
	protected int maxHotCount;
	protected int maxRecCount;
	protected String appName;
	protected String domain;
	protected String searchNames;
	/** 应用标识，随请求cookie发送 */
	public String appId;
	/** 接口域名，请求头Host的默认值 */
	public String host;

	/**
	 * 应用的配置
	 */
	public static Config getConfig() {
		if (config == null) {
			config = new ShipudaquanConfig();
			// Derived after the subclass constructor has run, so appName and domain must be set
			// there.
			config.appId = config.appName;
			// No separator is added, so domain must begin with any dot the host name needs.
			config.host = "api" + config.domain;
		}
		return config;
	}

	/** 分类推荐菜谱 */
	public abstract ArrayList<Map<String, String>> getCategoryHot(Context context);

	/** 每日推荐菜谱 */
	public abstract ArrayList<Map<String, String>> getDishRec(Context context, int num);

	/** 分类数据 */
	public abstract String getClassData(Context context);

	/** 分类底部数据 */
	public abstract String getClassFootData(Context context);

	/** 搜索页的热门搜索 */
	public abstract ArrayList<Map<String, String>> getSeachData(Context context, int num);

	/** 搜索记录 */
	public abstract ArrayList<Map<String, String>> getSeachHistoryData(Context context, int num);

	public abstract boolean clearSeachHistoryData(Context context);

	/** 保存搜索记录，最新的在前 */
	public abstract void saveSearch(Context context, String name, int num);
}
