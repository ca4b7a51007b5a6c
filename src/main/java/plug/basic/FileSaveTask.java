/*
 * Background job that writes data, which must be an InputStream, to saveCallback.fileName, then
 * posts message 70 with that path to saveCallback.handler so the file is read back on the
 * handler's thread.
 */
package plug.basic;

import acore.tools.FileManager;

import android.os.Message;

import java.io.InputStream;

/**
 * 保存数据处理线程
 */
class FileSaveTask implements Runnable {
	final FileSaveCallback saveCallback;
	final Object data;

	FileSaveTask(FileSaveCallback saveCallback, Object data) {
		this.saveCallback = saveCallback;
		this.data = data;
	}

	@Override
	public void run() {
		FileManager.saveFileToCompletePath(saveCallback.fileName, (InputStream) data, false);
		//保存后通知handler读取文件
		Message msg = saveCallback.handler.obtainMessage(70, saveCallback.fileName);
		saveCallback.handler.sendMessage(msg);
	}
}
