/*
 * Shares text and an optional image to one ShareSDK platform. getBarShare returns one shared
 * instance and stores the application context in a static field that the other methods use, so it
 * must run first. showSharePlatform records from and parent in static fields and builds the image
 * Uri from the image type. It registers a ShareResultListener, then calls share with the text.
 * getPlatform gives ShareActivity each platform's name and icon.
 */
package third.share;

import acore.tools.FileManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.shipudaquan.R;

import java.io.File;
import java.io.FileOutputStream;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import third.umeng.XHClick;

/**
 * 分享工具：把分享交给ShareSDK的平台，结果经ShareResultListener和handler以提示显示
 */
public class ShareTools {
	//平台，与ShareSDK的平台名相同
	public static final String WEIXIN = "Wechat";
	public static final String WEIXIN_MOMENTS = "WechatMoments";
	public static final String QQ = "QQ";
	//分享的图片类型，与BarShare的TYPE_WEB、TYPE_LOC、TYPE_RES相同
	public static final String SHARE_TYPE = "web";//网址，不带图片
	public static final String IMG_TYPE_LOC = "loc";//本地图片路径
	public static final String IMG_TYPE_RES = "res";//资源图片id

	/**
	 * Created by the first getBarShare call and reused afterwards.
	 */
	private static ShareTools instance;
	static Context context;
	/**
	 * Overwritten on every share, so they hold the values from the most recent showSharePlatform
	 * call.
	 */
	static String parent, from;
	/**
	 * Bound to the main looper, so ShareMessageHandler runs on the UI thread whatever thread sends
	 * a message.
	 */
	Handler handler = new Handler(Looper.getMainLooper(), new ShareMessageHandler(this));

	public static ShareTools getBarShare(Context context) {
		if (instance == null)
			instance = new ShareTools();
		// The application context: the picker that asks for a share closes at once.
		ShareTools.context = context.getApplicationContext();
		return instance;
	}

	/**
	 * 把图片存为SD卡目录下的png
	 * @return 文件的绝对路径，失败时为null
	 */
	public String saveDrawable(Bitmap bmp, String path) {
		// path is appended to FileManager.getSDDir() as given.
		File file = new File(FileManager.getSDDir() + path);
		file.getParentFile().mkdirs();
		// try-with-resources closes the stream whether compress succeeds or throws.
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value has no effect; the path comes back only when
			// compress reports success.
			return bmp.compress(Bitmap.CompressFormat.PNG, 100, out) ? file.getAbsolutePath() : null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 分享到一个平台
	 * @param type 图片类型：SHARE_TYPE（无图）、IMG_TYPE_LOC、IMG_TYPE_RES
	 * @param platform WEIXIN、WEIXIN_MOMENTS或QQ
	 * @param from 统计
	 * @param parent 统计
	 */
	public void showSharePlatform(String title, String content, String type, String imgUrl, String clickUrl,
			String platform, String from, String parent) {
		ShareTools.from = from;
		ShareTools.parent = parent;
		Uri image = null;
		// "loc" reads imgUrl as a file path, and "res" reads it as a resource id in text form; any
		// other type, including "web", shares no image.
		if (IMG_TYPE_LOC.equals(type))
			image = Uri.fromFile(new File(imgUrl));
		else if (IMG_TYPE_RES.equals(type))
			image = Uri.parse("android.resource://" + context.getPackageName() + "/" + imgUrl);
		// platform must be a ShareSDK platform name such as WEIXIN's "Wechat".
		Platform plat = ShareSDK.getPlatform(platform);
		plat.setPlatformActionListener(new ShareResultListener(this));
		// A non-empty clickUrl goes after the content with one space between them, e.g. content
		// "Soup" becomes "Soup " plus the link.
		plat.share(context, title, TextUtils.isEmpty(clickUrl) ? content : content + " " + clickUrl, image);
	}

	/**
	 * @return [0] 平台显示名，[1] 平台图标的资源id
	 */
	String[] getPlatform(String flag) {
		// Any flag other than the two WeChat ones falls through to QQ.
		if (WEIXIN.equals(flag))
			return new String[]{"微信", String.valueOf(R.drawable.logo_wechat)};
		if (WEIXIN_MOMENTS.equals(flag))
			return new String[]{"微信朋友圈", String.valueOf(R.drawable.logo_wechat_moments)};
		return new String[]{"QQ", String.valueOf(R.drawable.logo_qq)};
	}

	void stat(String event, String parent, String from) {
		// Uses the static context set by getBarShare.
		XHClick.mapStat(context, event, parent, from);
	}
}
