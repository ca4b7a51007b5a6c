/*
 * Schedules a "good comment" rating prompt and checks whether the user came back after rating.
 * startGoodComment stores the activity and posts a show task after 9 seconds. parseConfig applies
 * the online limits and switch. tryShowComment counts and persists each display, then
 * showCommentDialog builds the dialog from JSON. markCommentType records the chosen button with a
 * timestamp and opens rating. setStictis later compares that timestamp with commentIntervalSec to
 * unlock favoriting and stop further prompts. The context field used throughout is set by
 * startGoodComment.
 */
package acore.tools;

import acore.widget.XhNewDialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;

import third.umeng.XHClick;

import xh.basic.tool.UtilString;

public class GoodCommentManager{
	private static GoodCommentManager instance = null;
	/**
	 * Shared with FavorManager, which reads it and also resets it to 5.
	 */
	public static  int commentIntervalSec = 5;
	public Context context;
	int showCount;
	long lastShowTime;
	int maxShowCount = 10;//最多显示次数
	private int showLimit = 5;//单次显示限制
	int minShowInterval = 20;
	private boolean enabled = true;

	/**
	 * Set by setStictis after a successful check; once true, startGoodComment schedules nothing
	 * more on this instance.
	 */
	boolean commented = false;
	String statKey = "ADa_evaluate";

	private GoodCommentManager() {
	}

	public static GoodCommentManager getInstance() {
		synchronized (GoodCommentManager.class) {
			if (instance == null) {
				instance = new GoodCommentManager();
			}
		}

		return instance;
	}

	public void startGoodComment(final Activity context) {
		if (enabled && !commented) {
			this.context = context;
			new Handler().postDelayed(new GoodCommentShowTask(this), 9000);
		}
	}

	@SuppressWarnings("unchecked")
	void parseConfig(ArrayList<Map<String, String>> list) {
		// Only the first map is read. All three fields must be present, or the current limits and
		// switch stay unchanged.
		if (list.size() == 0) {
			return;
		}

		String showNum = list.get(0).get("showNum");//每天显示数量
		String showBool = list.get(0).get("showBool");//多个方案,后期字段
		String showMin = list.get(0).get("showMin");//间隔时间
		if (!TextUtils.isEmpty(showNum) && !TextUtils.isEmpty(showBool) && !TextUtils.isEmpty(showMin)) {
			showLimit = Integer.parseInt(showNum);
			minShowInterval = Integer.parseInt(showMin);

			// Only "2" enables prompts; any other value disables them and zeroes the stored
			// display count.
			if (showBool.equals("2")) {
				enabled = true;
			} else {
				enabled = false;
				FileManager.saveShared(context, FileManager.GOOD_COMMENT_SHOW_NUM_KEY, FileManager.GOOD_COMMENT_SHOW_NUM_KEY, "0");
			}
		}
	}

	final void tryShowComment(ArrayList<Map<String, String>> list) {
		if (list.size() == 0) {
			return;
		}

		// Example: with showLimit 5 and showCount 4, this call shows the dialog and stores "5";
		// the next call does nothing.
		if (enabled && showCount < showLimit) {
			showCount++;
			FileManager.saveShared(context, FileManager.GOOD_COMMENT_SHOW_NUM_KEY, FileManager.GOOD_COMMENT_SHOW_NUM_KEY, String.valueOf(showCount));
			// The stored total must already be numeric, since Integer.parseInt throws
			// NumberFormatException on anything else.
			int allNum = Integer.parseInt((String) FileManager.loadShared(context, FileManager.GOOD_COMMENT_SHOW_NUM_ALL_KEY, FileManager.GOOD_COMMENT_SHOW_NUM_ALL_KEY));
			FileManager.saveShared(context, FileManager.GOOD_COMMENT_SHOW_NUM_ALL_KEY, FileManager.GOOD_COMMENT_SHOW_NUM_ALL_KEY, String.valueOf(allNum + 1));
			FileManager.saveShared(context, FileManager.GOOD_COMMENT_SHOW_TIME_KEY, FileManager.GOOD_COMMENT_SHOW_TIME_KEY, String.valueOf(System.currentTimeMillis()));
			showCommentDialog(list);
		}
	}

	private void showCommentDialog(ArrayList<Map<String, String>> list) {
		// The "comment" field holds JSON whose first object supplies the title, subtitle and both
		// button labels.
		ArrayList<Map<String, String>> commentList = UtilString.getListMapByJson(list.get(0).get("comment"));
		// 显示好评提示框
		XhNewDialog review = new XhNewDialog(context);
		review.setTitle(commentList.get(0).get("title"))
				.setMessage(commentList.get(0).get("subtitle"))
				.setSureButton(commentList.get(0).get("done"), new GoodCommentConfirmListener(this, review))
				.setCanselButton(commentList.get(0).get("cancel"), new GoodCommentDislikeListener(this, review))
				.show();
	}

	void markCommentType(String value) {
		FileManager.saveShared(context, FileManager.GOOD_COMMENT_TYPE_KEY, FileManager.GOOD_COMMENT_TYPE_KEY, value);
		// The chosen value doubles as the preference name and key for its own timestamp, which
		// setStictis later finds through GOOD_COMMENT_TYPE_KEY.
		FileManager.saveShared(context, value, value, String.valueOf(System.currentTimeMillis()));
		Tools.goPing(context);
	}

	public void setStictis(final Activity context) {
		String goodCommentType = (String) FileManager.loadShared(context, FileManager.GOOD_COMMENT_TYPE_KEY, FileManager.GOOD_COMMENT_TYPE_KEY);
		if (!TextUtils.isEmpty(goodCommentType)) {
			String time = (String) FileManager.loadShared(context, goodCommentType, goodCommentType);
			if (!TextUtils.isEmpty(time)) {
				long deta = Long.parseLong(time);
				// A timestamp of "0", written at the end of this method, skips the check, so each
				// rating attempt is judged once.
				if (deta > 0) {
					long showTime = System.currentTimeMillis() - deta;
					// Example: with the interval at 5, returning 6000 ms after the button press
					// counts as a comment and stores the favor unlock flag "2".
					if (showTime >= commentIntervalSec * 1000) {
						FileManager.saveShared(context, FileManager.FAVOR_UNLOCKED_KEY, FileManager.FAVOR_UNLOCKED_KEY, "2");
						XHClick.mapStat(context, statKey, "还不错","评论成功");
						commented = true;
					} else {
						String dt = showTime / 1000 + "";
						if (dt.contains(".")) {
							dt = dt.substring(0, dt.indexOf("."));
						}
						XHClick.mapStat(context, statKey, "还不错", "评论失败");
					}
				}
			}
			// The reset and the timestamp clear happen whether the check passed, failed or found
			// no stored time.
			commentIntervalSec = 5;
			FileManager.saveShared(context, goodCommentType, goodCommentType,"0");
		}
	}
}
