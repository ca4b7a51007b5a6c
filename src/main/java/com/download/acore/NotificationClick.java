/*
 * Invisible activity launched from the download notification. It reads the extras isFail, isDownOk
 * (with uri) and isOld, then reacts with a toast, an install or the system downloads screen, and
 * finishes at once.
 */
package com.download.acore;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.download.tools.FileUtils;

public class NotificationClick extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getIntent().getExtras();
		if (bundle.getBoolean("isFail", false)) {
			Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show();
		} else {
			boolean isDownOk = bundle.getBoolean("isDownOk", false);
			boolean isOld = bundle.getBoolean("isOld", false);
			Uri uri = null;
			if (isDownOk) {
				uri = bundle.getParcelable("uri");
			}
			if (isDownOk) {
				if (!FileUtils.install(this, uri)) {
					Toast.makeText(this, "安装失败", Toast.LENGTH_SHORT).show();
				}
			} else if (isOld) {
				Toast.makeText(this, "正在下载...", Toast.LENGTH_SHORT).show();
			} else {
				Intent checkIntent = new Intent(
						DownloadManager.ACTION_VIEW_DOWNLOADS);
				checkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// Falls back to a toast when no app handles the downloads screen, because starting
				// an unresolved intent would throw ActivityNotFoundException.
				if (checkIntent.resolveActivity(getPackageManager()) != null) {
					startActivity(checkIntent);
				} else {
					Toast.makeText(this, "正在下载...", Toast.LENGTH_SHORT).show();
				}
			}
		}
		// Finishing on every path keeps this activity from showing a screen of its own.
		finish();
	}
}
