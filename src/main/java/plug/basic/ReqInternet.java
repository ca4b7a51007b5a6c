/*
 * Acts as the single network request entry, built on UtilInternet. init stores the context and
 * returns in(), which creates the one instance on its first call. getInputStream wraps the
 * caller's callback. FileSaveCallback gets the target file name and a Handler on the main looper
 * that runs FileLoadHandler, so the result comes back on the main thread.
 */
package plug.basic;

import android.content.Context;
import android.os.Handler;

import xh.basic.internet.InterCallback;
import xh.basic.internet.UtilInternet;

/**
 * 应用的网络请求入口，Application中init
 */
public class ReqInternet extends UtilInternet {

	/**
	 * 实例
	 */
	private static ReqInternet instance = null;

	/**
	 * Read by in() when it first builds the instance, so init must run before any in() call, or
	 * the instance is built with null.
	 */
	private static Context appContext = null;

	private ReqInternet(Context context) {
		super(context);
	}

	public static ReqInternet init(Context context) {
		// A later init replaces appContext, but in() keeps the instance built earlier.
		appContext = context;
		return ReqInternet.in();
	}

	/**
	 * 获取单例
	 *
	 * @return ReqInternet
	 */
	public static ReqInternet in() {
		if (ReqInternet.instance == null) {
			ReqInternet.instance = new ReqInternet(appContext);
		}
		return ReqInternet.instance;
	}

	/**
	 * 下载保存到文件，保存后在主线程以loaded(70, 文件路径, 文件流)返回
	 * @param fileName 文件完整路径
	 */
	public void getInputStream(String url, String fileName, InterCallback callback) {
		// The main looper puts the callback on the UI thread even when the download runs
		// elsewhere.
		Handler handler = new Handler(appContext.getMainLooper(), new FileLoadHandler(this, callback));
		super.getInputStream(url, new FileSaveCallback(this, appContext, fileName, handler, callback));
	}
}
