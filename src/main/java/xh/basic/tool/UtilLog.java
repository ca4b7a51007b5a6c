/*
 * Writes to Logcat at a chosen level. reportError also appends the message to warn_log.txt under
 * UtilFile.getSDDir, so it needs BasicConf.init to have run first.
 */
package xh.basic.tool;

import android.util.Log;

import xh.basic.BasicConf;

/**
 * 日志工具
 */
public class UtilLog {

	/**
	 * @param level "d"、"i"、"w"、"e"，其他按"v"输出
	 */
	public static void print(String tag, String level, String msg) {
		if ("d".equals(level)) {
			Log.d(tag, msg);
		} else if ("i".equals(level)) {
			Log.i(tag, msg);
		} else if ("w".equals(level)) {
			Log.w(tag, msg);
		} else if ("e".equals(level)) {
			Log.e(tag, msg);
		} else {
			Log.v(tag, msg);
		}
	}

	/**
	 * 输出错误并追加到SD目录的warn_log.txt，等待上传
	 * @param e 异常，可为null
	 */
	public static void reportError(String msg, Exception e) {
		Log.e(BasicConf.log_tag, msg, e);
		// Each call appends one line: msg, followed by "：" and the exception's toString when one
		// is given.
		UtilFile.saveFileToCompletePath(UtilFile.getSDDir() + "warn_log.txt", msg + (e == null ? "" : "：" + e) + "\n", true);
	}
}
