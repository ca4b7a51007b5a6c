/*
 * Static helpers that read device and package state through the Context they are given. None of
 * them holds state of its own, except getXhIMEI, which stores its generated identifier through
 * FileManager so that later calls return the same value.
 */
package acore.tools;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.UUID;

/**
 * 设备信息
 */
public class ToolsDevice {

	public static int dp2px(Context context, float dp) {
		// Adding 0.5 before the int cast rounds to nearest: 10dp at density 1.5 is 15.0 + 0.5,
		// cast to 15, and 3dp at density 1.5 is 4.5 + 0.5, cast to 5.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * 屏幕尺寸
	 */
	public static DisplayMetrics getWindowPx(Context context) {
		return context.getResources().getDisplayMetrics();
	}

	/**
	 * 显示或隐藏view的软键盘
	 */
	public static void keyboardControl(boolean show, Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (show) {
			// Focus comes first because showSoftInput only acts on the view that holds input
			// focus.
			view.requestFocus();
			imm.showSoftInput(view, 0);
		} else {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * @return 0为未安装，1为已安装
	 */
	public static int isAppInPhone(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return 1;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	/**
	 * @return "and#系统版本#机型#"
	 */
	public static String getDevice(Context context) {
		return "and#" + Build.VERSION.RELEASE + "#" + Build.MODEL + "#";
	}

	/**
	 * @return "wifi"，无网络时"null"，其他网络为"mobile"
	 */
	public static String getNetWorkType(Context context) {
		return com.download.tools.Tools.getNetWorkType(context);
	}

	/**
	 * @return 可用内存(MB)
	 */
	public static String getAvailMemory(Context context) {
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
		// Integer division truncates: 1610612736 free bytes report "1536", and anything under 1 MB
		// reports "0".
		return info.availMem / (1024 * 1024) + "";
	}

	public static String getVerName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/**
	 * 设备标识，首次生成后保存
	 */
	public static String getXhIMEI(Context context) {
		String imei = (String) FileManager.loadShared(context, FileManager.DEVICE_KEY, FileManager.IMEI_KEY);
		// An empty stored value means no identifier yet; a UUID without its dashes is a
		// 32-character hex string.
		if (imei.length() == 0) {
			imei = UUID.randomUUID().toString().replace("-", "");
			FileManager.saveShared(context, FileManager.DEVICE_KEY, FileManager.IMEI_KEY, imei);
		}
		return imei;
	}
}
