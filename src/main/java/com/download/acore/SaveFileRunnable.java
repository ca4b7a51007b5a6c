package com.download.acore;

import android.os.Message;

import com.download.tools.FileUtils;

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
		FileUtils.saveSDFile(owner.path, (InputStream) data, false);
		Message msg = owner.handler.obtainMessage(70, owner.path);
		owner.handler.sendMessage(msg);
	}
}
