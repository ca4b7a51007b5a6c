/*
 * Handler callback that runs after a download is saved: for what 70 it opens the file named by
 * msg.obj and hands the stream to callback as loaded(70, path, stream).
 */
package plug.basic;

import acore.tools.FileManager;

import android.os.Handler;
import android.os.Message;

import java.io.InputStream;

import xh.basic.internet.InterCallback;

class FileLoadHandler implements Handler.Callback {
	final ReqInternet internet;
	final InterCallback callback;

	FileLoadHandler(ReqInternet internet, InterCallback callback) {
		this.internet = internet;
		this.callback = callback;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
			case 70:
				InputStream io = FileManager.loadFile(msg.obj.toString());
				callback.loaded(70, msg.obj.toString(), io);
				break;
		}
		return false;
	}
}
