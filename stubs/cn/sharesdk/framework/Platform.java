// Stands in for ShareSDK's share platform, cn.sharesdk.framework.Platform. The SDK posts through
// the platform's own app; here share() hands the title, text and image (its ShareParams reduced to
// these) to that app with a plain ACTION_SEND intent limited to the app's package ("Wechat" and
// "WechatMoments" to WeChat, "QQ" to QQ; any other name to whatever app takes it).
// What it reports to its PlatformActionListener, on the calling thread:
// - onError(ACTION_SHARE, ActivityNotFoundException) when no installed app takes the intent, which
//   is the case on a host without the social apps (the SDK likewise reports an error when the
//   client app is missing);
// - onComplete(ACTION_SHARE, empty map) once the intent has been handed to the app: whether the
//   user then really sends it is not known here. It never reports onCancel.
package cn.sharesdk.framework;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;

public class Platform {
	public static final int ACTION_SHARE = 9;

	private final String name;
	private PlatformActionListener listener;

	Platform(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	/** image: a content, file or android.resource uri, or null to share text only. */
	public void share(Context context, String title, String text, Uri image) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setPackage("QQ".equals(name) ? "com.tencent.mobileqq" : name.startsWith("Wechat") ? "com.tencent.mm" : null);
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		if (image != null) {
			intent.setType("image/*");
			intent.putExtra(Intent.EXTRA_STREAM, image);
		} else {
			intent.setType("text/plain");
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (context.getPackageManager().resolveActivity(intent, 0) == null) {
			listener.onError(this, ACTION_SHARE, new ActivityNotFoundException("no app takes the share to " + name));
			return;
		}
		context.startActivity(intent);
		listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
	}
}
