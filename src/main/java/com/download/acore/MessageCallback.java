/*
 * Runs on the main looper and turns the save results posted by SaveFileRunnable into callback
 * calls; msg.obj holds the saved file path.
 */
package com.download.acore;

import android.os.Handler;
import android.os.Message;

import xh.basic.internet.InterCallback;

class MessageCallback implements Handler.Callback {
	final ReqInternet internet;
	final InterCallback callback;

	MessageCallback(ReqInternet internet, InterCallback callback) {
		this.internet = internet;
		this.callback = callback;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 70: // 下载成功
			callback.loaded(70, msg.obj.toString(), msg.obj);
			break;
		case 20: // 保存失败
			callback.loaded(20, msg.obj.toString(), "保存文件失败");
			break;
		default:
			break;
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}
}
