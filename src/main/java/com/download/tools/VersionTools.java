/*
 * Holds version helpers. verNameToNumber packs a dotted version name into one int that can be
 * compared. silentInstallNow shows a non-cancelable XhDialog that asks to install a downloaded
 * apk, and calls FileUtils.install on confirm. The optional listener is told when the dialog shows
 * and which button was chosen.
 */
package com.download.tools;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.download.down.VersionUpload;

import xh.windowview.XhDialog;

/**
 * 版本工具
 */
public class VersionTools {

	/**
	 * 版本名转数字，取前三段、每段一位，如"3.2.1"为321，"3.2"为320
	 * @return 数字，null或没有数字时为0
	 */
	public static int verNameToNumber(String versionName) {
		// The dot is escaped because split takes a regular expression.
		String[] parts = versionName == null ? new String[0] : versionName.split("\\.");
		int number = 0;
		for (int i = 0; i < 3; i++) {
			int part = 0;
			// Only a part's leading digits count, and a missing part counts as 0: "5.1b.7" gives
			// 5, 1, 7, and "v2.1" gives 0, 1, 0, which is 10.
			for (int k = 0; i < parts.length && k < parts[i].length() && Character.isDigit(parts[i].charAt(k)); k++) {
				part = part * 10 + parts[i].charAt(k) - '0';
			}
			// Each part shifts the total one decimal place: "3.2" builds 3, then 32, then 320 for
			// the absent third part.
			number = number * 10 + part;
		}
		return number;
	}

	/**
	 * 提示立即安装已下载的新版
	 * @param listener 提示显示、确认安装、取消时回调，可为null
	 */
	public static void silentInstallNow(final Context context, final Uri uri, final VersionUpload.VersionUpdateSilentListener listener) {
		final XhDialog dialog = new XhDialog(context);
		// Back cannot close it, so only the two buttons end the dialog.
		dialog.setCancelable(false);
		dialog.setMessage("新版本已下载完成，是否立即安装？")
				.setCanselButton("以后再说", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.cancel();
						if (listener != null) listener.onCancel();
					}
				})
				.setSureButton("立即安装", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.cancel();
						if (listener != null) listener.onSureClick();
						// The listener hears of the choice before the installer is launched.
						FileUtils.install(context, uri);
					}
				});
		dialog.show();
		// onShow follows show(), so it runs once the dialog has been shown.
		if (listener != null) listener.onShow();
	}
}
