/*
 * Gives the download module small file helpers. install opens the package installer for an apk Uri
 * and reports whether it started. The other methods pass straight to UtilFile for saving a stream,
 * deleting a path and loading or saving a keyed value. getExternalPath returns the external
 * storage root.
 */
package com.download.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.InputStream;

import xh.basic.tool.UtilFile;

/**
 * 下载模块的文件工具
 */
public class FileUtils {

	/**
	 * 打开安装界面，文件名可以不以.apk结尾
	 * @return 是否打开
	 */
	public static boolean install(Context context, Uri apkFileUri) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The MIME type, not the file name, makes the system pick the installer.
		intent.setDataAndType(apkFileUri, "application/vnd.android.package-archive");
		// Needed because context may not be an Activity, and starting an activity from a
		// non-Activity context requires a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 保存流到文件，自动创建目录，保存后关闭流
	 */
	public static boolean saveSDFile(String path, InputStream is, boolean append) {
		return UtilFile.saveFileToCompletePath(path, is, append);
	}

	/**
	 * 删除文件
	 * @param mode 调用方都传0：直接删除
	 */
	public static boolean delSDFile(Context context, String path, int mode) {
		return UtilFile.delDirectoryOrFile(path);
	}

	/**
	 * SD卡根目录，不以"/"结尾
	 */
	public static String getExternalPath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	/**
	 * @return 保存的字符串，没有时为""
	 */
	public static Object loadShared(Context context, String fileName, String key) {
		return UtilFile.loadShared(context, fileName, key);
	}

	public static void saveShared(Context context, String fileName, String key, String value) {
		UtilFile.saveShared(context, fileName, key, value);
	}
}
