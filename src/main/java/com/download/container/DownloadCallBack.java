/*
 * Download event receiver; only downError must be implemented, and the other hooks do nothing by
 * default.
 */
package com.download.container;

import android.net.Uri;

public abstract class DownloadCallBack {
	public void starDown() {
	}

	public abstract void downError(String hint);

	public void downOk(Uri uriForFile) {
	}

	public void onProgressUpdate(int pg) {
	}
}
