/*
 * Gives the download module Android helpers: looking up a resource id by name, a coarse network
 * type string, and ending the process.
 */
package com.download.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 下载模块工具
 */
public class Tools {

	/**
	 * 按名称取应用的资源id
	 */
	public static int getIdByName(Context context, String type, String name) {
		// getIdentifier returns 0 when no resource has that type and name, e.g. type "drawable"
		// with a missing name.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	/**
	 * @return "wifi"，无网络时"null"，其他网络为"mobile"
	 */
	public static String getNetWorkType(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			// The text "null", not a null reference, so callers can compare strings.
			return "null";
		}
		// Any connected type other than Wi-Fi counts as "mobile".
		return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
	}

	/**
	 * 结束应用进程
	 */
	public static void exitApp() {
		// Ends the process at once, without running the usual activity or service shutdown
		// callbacks.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
