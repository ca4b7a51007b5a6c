/*
 * Background job that writes the response stream to the wrapper's path and deletes the file if
 * writing failed. It then posts what 70 on success or 20 on failure, with the path, to the
 * main-looper handler.
 */
package com.download.acore;

import android.os.Message;

import com.download.tools.FileUtils;

import java.io.File;
import java.io.InputStream;

class SaveFileRunnable implements Runnable {
	final InternetCallbackWrapper owner;
	final Object data;

	SaveFileRunnable(InternetCallbackWrapper owner, Object data) {
		this.owner = owner;
		this.data = data;
	}

	@Override
	public void run() {
		boolean saved = FileUtils.saveSDFile(owner.path, (InputStream) data, false);
		if (!saved) new File(owner.path).delete();// 不完整的文件不留
		Message msg = owner.handler.obtainMessage(saved ? 70 : 20, owner.path);
		owner.handler.sendMessage(msg);
	}
}
