/*
 * Resolves the app's distribution channel in two independent ways. One scans the installed APK as
 * a zip for a META-INF entry whose name carries the channel after an underscore. The other reads a
 * manifest meta-data value and caches it in the static field. Only the one-argument getChannel
 * reads or writes that field.
 */
package acore.tools;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 获取渠道号
 *
 */
public class ChannelUtil {
	private final static String CHANNEL_META_KEY = "cztchannel";

	/**
	 * Cache for the one-argument getChannel. Empty means not yet resolved, so a lookup that ends
	 * empty is retried on the next call.
	 */
	public static String channel = "";
	/**
	 * 获取渠道号
	 * <br/>
	 * 先到META-INF尝试读取，若没有，返回默认渠道号
	 *
	 * @param context
	 * @param defaultChannel 读取不到时返回的渠道号
	 * @return 渠道号
	 */
	public static String getChannel(Context context, String defaultChannel) {
		String channel = readChannelFromApk(context, CHANNEL_META_KEY);
		if (!TextUtils.isEmpty(channel)) {
			return channel;
		}
		return defaultChannel;
	}

	/**
	 * 从Apk中获取渠道信息，通过读取META-INF/key开头的文件名获取信息
	 *
	 * @param context
	 * @param key 文件名前缀
	 * @return 第一个"_"之后的内容，没有则为空串
	 */
	private static String readChannelFromApk(Context context, String key) {
		String channel = "";
		String apkSourceDir = context.getApplicationInfo().sourceDir;
		String keyAtBegin = "META-INF/" + key;
		ZipFile zf = null;
		try {
			zf = new ZipFile(apkSourceDir);
			Enumeration<? extends ZipEntry> entries = zf.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				String entryName = entry.getName();
				// Only the first matching entry in zip order is used; any later match is ignored.
				if (entryName.startsWith(keyAtBegin)) {
					channel = entryName;
					break;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();

		} finally {
			if (zf != null) {
				try {
					zf.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		// Example: entry "META-INF/cztchannel_abc_1" splits into three parts, and taking the text
		// after the first part plus its underscore gives "abc_1". A name with no underscore, or no
		// match at all (an empty string), gives one part and yields "".
		String s[] = channel.split("_");
		if (s == null || s.length < 2) {
			channel = "";
		} else {
			channel = channel.substring(s[0].length() + 1);
		}

		return channel;
	}

	/**
	 * 根据源码清单获取渠道信息内容
	 *
	 * @param context
	 * @return 渠道号
	 */
	public static String getChannel(Context context) {
		// A null context returns the fixed fallback without caching it.
		if(TextUtils.isEmpty(channel)){
			if(context == null){
				return "appchannel";
			}

			try {
				ApplicationInfo info = context.getPackageManager()
						.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
				channel = info.metaData.getString("UMENG_CHANNEL");
				if(TextUtils.isEmpty(channel)){
					// When the value is not stored as a string it is read as an int; an absent int
					// key yields 0, so the channel becomes "0".
					channel = String.valueOf(info.metaData.getInt("UMENG_CHANNEL"));
				}

				Tools.showLog("getChanel appChannel:" + channel);
			}catch(Exception e){
				// Any failure, such as absent meta-data, is only printed, and whatever the field
				// holds is returned.
				e.printStackTrace();
			}
		}
		return channel;
	}
}
