/*
 * Sits between the network layer and the caller's callback. It sends successful stream results to
 * a background save and passes all other results through unchanged.
 */
package com.download.acore;

import android.content.Context;
import android.os.Handler;

import xh.basic.internet.InterCallback;

class InternetCallbackWrapper extends InterCallback {
	final ReqInternet internet;
	final String path;
	final Handler handler;
	final InterCallback callback;

	InternetCallbackWrapper(ReqInternet reqInternet, Context context,
			String path, Handler handler, InterCallback callback) {
		super(context);
		this.internet = reqInternet;
		this.path = path;
		this.handler = handler;
		this.callback = callback;
	}

	@Override
	public void loaded(int flag, String url, Object obj) {
		// Flags of 70 or more carry the response stream, and the caller hears the outcome later
		// through handler rather than from here.
		if (flag >= 70) {
			// 在子线程中把输入流保存为文件
			new Thread(new SaveFileRunnable(this, obj)).start();
		} else {
			if (callback != null) {
				callback.loaded(flag, url, obj);
			}
		}
	}
}
