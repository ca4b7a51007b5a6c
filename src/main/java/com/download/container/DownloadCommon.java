/*
 * Downloads through the ReqInternet stream client after the parent's existing-file check. It keeps
 * the callback in a field and reports starDown once the request has been handed off.
 */
package com.download.container;

import android.content.Context;

import com.download.acore.ReqInternet;

/**
 * 手动下载方法类
 */
public class DownloadCommon extends DownloadParent {
	DownloadCallBack callBack;

	@Override
	public boolean starDownLoad(Context context, String url,
			String filePath, String fileName, boolean isOld, DownloadCallBack callBack) {
		boolean isDown = super.starDownLoad(context, url, filePath, fileName,
				isOld, callBack);
		if (isDown) {
			this.callBack = callBack;
			ReqInternet.init(context).getInputStream(url, filePath, fileName,
					new DownloadCommonCallback(this, context));
			callBack.starDown();
		}
		return isDown;
	}
}
