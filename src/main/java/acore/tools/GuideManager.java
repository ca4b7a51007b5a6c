/*
 * Shows a cross-app guide dialog. otherAppGuide keeps the context in a static field and posts
 * GuideCheckTask after 5 seconds. showGuideDialog builds the dialog from a config map and shows it
 * only while the confirm count is under the limit.
 */
package acore.tools;

import acore.widget.XhNewDialog;

import android.content.Context;
import android.os.Handler;

import java.util.Map;

public class GuideManager{

	public static Context context;
	public static boolean guideShown = false;
	static String statKey = "ADa_diversion";
	public static void otherAppGuide(final Context context) {
		GuideManager.context = context;
		//延时执行并展示提示框
		new Handler().postDelayed(new GuideCheckTask(context), 5000);
	}

	static void showGuideDialog(Map<String, String> map, int confirnCount,int showLimit) {
		XhNewDialog review = new XhNewDialog(context);
		review.setTitle(map.get("pop_title"))
				.setMessage(map.get("pop_text"))
				.setSureButton(map.get("confirm_button_text"), new GuideConfirmClickListener(map, review))
				.setCanselButton(map.get("cancel_button_text"), new GuideCancelClickListener(review));

		// Example: count 2 with limit 3 shows the dialog and stores the URL and "3"; with count 3
		// the dialog is built but never shown.
		if (confirnCount < showLimit) {
			guideShown = true;
			FileManager.saveShared(context, FileManager.APP_URL_KEY, FileManager.CONFIRM_COUNT_KEY, map.get("url"));
			FileManager.saveShared(context, FileManager.APP_INFO_KEY, FileManager.CONFIRM_COUNT_KEY, (confirnCount + 1) + "");
			review.show();
		}
	}
}
