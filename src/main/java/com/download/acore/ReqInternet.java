/*
 * Singleton stream-download client. init stores the context and creates the shared instance.
 * getInputStream wires up a main-looper Handler and a wrapper callback, so a fetched stream is
 * saved to filePath+fileName off the main thread.
 */
package com.download.acore;

import android.content.Context;
import android.os.Handler;

import xh.basic.internet.InterCallback;
import xh.basic.internet.UtilInternet;

/**
 * 封装访问网络框架
 */
public class ReqInternet extends UtilInternet {

	/**
	 * 实例
	 */
	private static ReqInternet instance = null;

	private static Context appContext = null;

	private ReqInternet(Context context) {
		super(context);
	}

	/**
	 * Must run before in(), because the instance is built once with whatever appContext holds at
	 * that moment; later init calls only change appContext.
	 */
	public static ReqInternet init(Context context) {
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

	public void getInputStream(final String url, String filePath,
			final String fileName, final InterCallback callback) {
		final String path = filePath + fileName;
		final Handler handler = new Handler(appContext.getMainLooper(),
				new MessageCallback(this, callback));

		super.getInputStream(url, new InternetCallbackWrapper(this, appContext,
				path, handler, callback));
	}

}
