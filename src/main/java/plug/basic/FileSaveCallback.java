/*
 * Receives a download's result: a status of 70 or more passes the object to a new FileSaveTask
 * thread to be written to fileName, while lower statuses go straight to the wrapped callback when
 * one is set.
 */
package plug.basic;

import android.content.Context;
import android.os.Handler;

import xh.basic.internet.InterCallback;

/**
 * 文件保存回调
 */
class FileSaveCallback extends InterCallback {
	final ReqInternet internet;
	final String fileName;
	final Handler handler;
	final InterCallback callback;

	FileSaveCallback(ReqInternet internet, Context context, String fileName, Handler handler, InterCallback callback) {
		super(context);
		this.internet = internet;
		this.fileName = fileName;
		this.handler = handler;
		this.callback = callback;
	}

	@Override
	public void loaded(int what, String url, Object obj) {
		if (what >= 70) { //文件解析完毕
			new Thread(new FileSaveTask(this, obj)).start();
		} else { //网络异常
			if (callback != null) {
				callback.loaded(what, url, obj);
			}
		}
	}
}
