/*
 * Reads and writes files and string preferences. The directory helpers need BasicConf.init to have
 * stored a context first. The save methods create parent directories. Reads and stream saves go
 * through copy, which closes the input stream. Read and save failures are turned into "", null or
 * false instead of being thrown, and only saving logs them.
 */
package xh.basic.tool;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import xh.basic.BasicConf;

/**
 * 文件与SharedPreferences工具，目录取自BasicConf.init时记住的上下文
 */
public class UtilFile {

	/**
	 * 应用在SD卡上的目录，以"/"结尾；SD卡不可用时为应用内部目录
	 */
	public static String getSDDir() {
		// getExternalFilesDir returns null when external storage is unavailable, which is why this
		// falls back to internal storage.
		File dir = BasicConf.context.getExternalFilesDir(null);
		if (dir == null) {
			dir = BasicConf.context.getFilesDir();
		}
		return dir.getAbsolutePath() + "/";
	}

	/**
	 * 应用内部数据目录，以"/"结尾
	 */
	public static String getDataDir() {
		return BasicConf.context.getFilesDir().getAbsolutePath() + "/";
	}

	/**
	 * 读取文件内容
	 * @return 文件内容，文件不存在或读取失败时为""
	 */
	public static String readFile(String path) {
		InputStream is = loadFile(path);
		if (is == null) {
			return "";
		}
		try {
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			// copy closes the input stream even when reading fails.
			copy(is, os);
			// Content is always decoded as UTF-8, whatever BasicConf.net_encode is set to.
			return os.toString("UTF-8");
		} catch (IOException e) {
			return "";
		}
	}

	/**
	 * 打开文件流
	 * @return 文件流，文件不存在时为null
	 */
	public static InputStream loadFile(String path) {
		try {
			return new FileInputStream(path);
		} catch (FileNotFoundException e) {
			return null;
		}
	}

	/**
	 * 保存字符串到文件，自动创建上级目录
	 * @param append 是否追加
	 */
	public static boolean saveFileToCompletePath(String path, String content, boolean append) {
		try {
			return saveFileToCompletePath(path, new ByteArrayInputStream(content.getBytes("UTF-8")), append);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * 保存流到文件，自动创建上级目录，保存后关闭流
	 * @param append 是否追加
	 */
	public static boolean saveFileToCompletePath(String path, InputStream is, boolean append) {
		try {
			File file = new File(path);
			// The result of mkdirs is ignored. If the directory cannot be made, opening the
			// FileOutputStream fails and false is returned.
			file.getParentFile().mkdirs();
			OutputStream os = new FileOutputStream(file, append);
			copy(is, os);
			os.close();
			return true;
		} catch (IOException e) {
			UtilLog.print(BasicConf.log_tag, "e", "保存文件失败：" + path + " " + e);
			return false;
		}
	}

	/**
	 * 删除文件或整个目录
	 */
	public static boolean delDirectoryOrFile(String path) {
		File file = new File(path);
		// listFiles is null for a plain file or a missing path, so recursion stops there. Children
		// are deleted first because a directory must be empty before it can be deleted.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delDirectoryOrFile(child.getAbsolutePath());
			}
		}
		// The result covers only this top path. If any child fails to delete, the directory stays
		// non-empty and this returns false.
		return file.delete();
	}

	public static void saveShared(Context context, String fileName, String key, String value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		// commit writes before returning and reports success, but that result is ignored here.
		editor.commit();
	}

	/**
	 * @return 保存的字符串，没有时为""
	 */
	public static Object loadShared(Context context, String fileName, String key) {
		// The declared return type is Object, so callers cast it to String. The "" default is what
		// the cookie code in InterCallback and UtilInternet checks for.
		return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, "");
	}

	/**
	 * 把输入流全部写到输出流，然后关闭输入流
	 */
	private static void copy(InputStream is, OutputStream os) throws IOException {
		try {
			// The output stream is left open for the caller to close.
			byte[] buffer = new byte[8192];
			int len;
			while ((len = is.read(buffer)) != -1) {
				os.write(buffer, 0, len);
			}
		} finally {
			is.close();
		}
	}
}
