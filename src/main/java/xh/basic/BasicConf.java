/*
 * Holds library-wide settings in static fields: the log tag, the request charset, and the
 * application context that init stores for the file helpers.
 */
package xh.basic;

import android.content.Context;

/**
 * 基础库配置
 */
public class BasicConf {
	public static boolean e = false;
	/** 日志标签 */
	public static String log_tag = "xh_basic";
	/** 网络请求编码 */
	public static String net_encode = "utf-8";
	/** 应用上下文，init时记住，供文件等工具使用 */
	public static Context context = null;

	/**
	 * 初始化，传Application
	 */
	public static void init(Context context) {
		BasicConf.context = context;
	}
}
