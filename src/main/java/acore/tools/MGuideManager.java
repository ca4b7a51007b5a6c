/*
 * Decides whether to show an in-app guide dialog, forced or normal, from online config and two
 * stored values: the time of the last display and a display count. The first call only records the
 * current time. Later calls read the config's first map, check the switch, interval and count,
 * update both stored values and call showGuideDialog. That method builds the dialog and hands this
 * manager to its click listeners, and downloadApk starts a download with a callback. statKey and
 * guideButtonText are rewritten whenever a dialog is built, so they reflect the most recently
 * shown mode.
 */
package acore.tools;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.download.down.DownLoad;
import com.shipudaquan.R;

import java.util.Map;

import third.umeng.OnLineParems;

public class MGuideManager{
	private static MGuideManager instance;
	static String statKey = "M_normal_diversion";
	public static boolean guideShowing = false;
	/**
	 * Default limit for normal dialogs, used when the config has no showNum.
	 */
	private int minShowNum  = 3;
	/**
	 * Minutes between displays. Once set from spaceMin, the singleton keeps that value for later
	 * calls.
	 */
	private int spaceMinutes = 7;
    String guideButtonText = "";
	public static MGuideManager getInstance() {
		synchronized (MGuideManager.class) {
			if (instance == null) {
				instance = new MGuideManager();
			}
		}
		return instance;
	}

	/*
		根据在线配置(isOpen、spaceMin、isForce、showNum等)与本地记录的上次时间和已显示次数，
		决定是否显示强弹或弱弹的引导框
     */
	public void handlerRefreshVersion(final Context mContext) {
		Log.i("mguide","MGuide:::");
		guideShowing = false;
		//读取时间戳
		String savedTime = (String) FileManager.loadShared(mContext, FileManager.M_GUIDE_OPEN_TIME_KEY, FileManager.M_GUIDE_OPEN_TIME_KEY);
		// No stored time means a first run: the time is saved and nothing is shown this call.
		if (TextUtils.isEmpty(savedTime)){
			//说明首次进入
			FileManager.saveShared(mContext, FileManager.M_GUIDE_OPEN_TIME_KEY, FileManager.M_GUIDE_OPEN_TIME_KEY, String.valueOf(System.currentTimeMillis()));
		}else {
			String guideParams = OnLineParems.getMGuide(mContext);
			if (TextUtils.isEmpty(guideParams)) {
				return;
			}else {
				if (TextUtils.isEmpty(savedTime)) {
					return;
				}else{
					Map<String, String> first = StringManager.getFirstMap(guideParams);
					// Only isOpen "2" proceeds; a missing or other value shows nothing.
					if(first.containsKey("isOpen")){
						if ("2".equals(first.get("isOpen"))) {
							Log.i("mguide","状态：："+first.get("isOpen"));
							if(!TextUtils.isEmpty(first.get("spaceMin"))) {
								spaceMinutes = Integer.parseInt(first.get("spaceMin"));
							}
							// Forced when isForce ends in "2", so both "2" and "12" count.
							boolean isForce = first.get("isForce") != null && first.get("isForce").endsWith("2");
							// Elapsed time is compared with spaceMinutes in milliseconds; spaceMin
							// "7" gives 420000 ms. A normal dialog needs more than that since the
							// last display, while a forced one passes the first test at once.
							String showNum = (String) FileManager.loadShared(mContext, FileManager.M_GUIDE_NUM_KEY, FileManager.M_GUIDE_NUM_KEY);
							//先判断间隔时间
							if (isForce
									||System.currentTimeMillis() - Long.parseLong(savedTime) > (spaceMinutes * 60 * 1000)) {
								// For a normal dialog this test always passes. A forced one also
								// needs a stored count, or else the interval must have passed.
								if (!isForce || !TextUtils.isEmpty(showNum)
										|| (System.currentTimeMillis() - Long.parseLong(savedTime)) > (spaceMinutes * 60 * 1000)) {
									//1.显示时间差
									Log.i("mguide","时间：："+(System.currentTimeMillis() - Long.parseLong(savedTime)));

									//2.显示次数判定
									String showNumMax = first.get("showNum");
									Log.i("mguide","数量：："+showNum);
									if (isForce) {
										//满足条件则执行强弹
										String url = first.get("url");
										String title = first.get("title");
										String content = first.get("content");
										String left = first.get("leftButton");
										String right = first.get("rightButton");
										String big = first.get("bigButton");
										FileManager.saveShared(mContext, FileManager.M_GUIDE_OPEN_TIME_KEY, FileManager.M_GUIDE_OPEN_TIME_KEY, String.valueOf(System.currentTimeMillis()));
										if (TextUtils.isEmpty(showNum)) {
											FileManager.saveShared(mContext, FileManager.M_GUIDE_NUM_KEY, FileManager.M_GUIDE_NUM_KEY, "1");
										}else{
											int count = Integer.parseInt(showNum);
											// isForce is true here, so the count is always stored
											// as "1".
											FileManager.saveShared(mContext, FileManager.M_GUIDE_NUM_KEY, FileManager.M_GUIDE_NUM_KEY, String.valueOf(isForce ? 1 : (count+1)));
									}
										guideShowing = true;
										showGuideDialog(mContext, isForce, title, content, left, right, big, url);
									}else {
										//弱弹判断次数
										if ((!TextUtils.isEmpty(savedTime)
												&&"-1".equals(showNumMax))
												|| TextUtils.isEmpty(showNum)
												|| Integer.parseInt(showNum) < (TextUtils.isEmpty(showNumMax) ? minShowNum : Integer.parseInt(showNumMax))) {
											// Reached when showNumMax is "-1" (no limit) or the
											// stored count is under the limit. Example: a stored
											// "2" against the default limit 3 shows the dialog and
											// stores "3"; then 3 < 3 fails and normal dialogs
											// stop.
											FileManager.saveShared(mContext, FileManager.M_GUIDE_OPEN_TIME_KEY, FileManager.M_GUIDE_OPEN_TIME_KEY, String.valueOf(System.currentTimeMillis()));
											if (TextUtils.isEmpty(showNum)) {
												FileManager.saveShared(mContext, FileManager.M_GUIDE_NUM_KEY, FileManager.M_GUIDE_NUM_KEY, "1");
											}else{
												int count = Integer.parseInt(showNum);
												// isForce is false on this path, so the stored count
												// is incremented.
												FileManager.saveShared(mContext, FileManager.M_GUIDE_NUM_KEY, FileManager.M_GUIDE_NUM_KEY, String.valueOf(isForce ? 1 : (count+1)));
											}
											String url = first.get("url");
											String title = first.get("title");
											String content = first.get("content");
											String left = first.get("leftButton");
											String right = first.get("rightButton");
											String big = first.get("bigButton");
											guideShowing = true;
											showGuideDialog(mContext, isForce, title, content, left, right, big, url);
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	private void showGuideDialog(final Context mContext, boolean isForce, String title, String content, String left, String right, String big, final String url) {
		// 显示提示框
		final Dialog guideView = new Dialog(mContext, R.style.dialog);
		guideView.setContentView(R.layout.m_guide_dialog);
		Window window = guideView.getWindow();
		TextView titleV = (TextView) window.findViewById(R.id.dialog_title);
		titleV.setVisibility(View.VISIBLE);
		titleV.setText(title);
		TextView contentV = (TextView) window.findViewById(R.id.dialog_message);
		contentV.setVisibility(View.VISIBLE);
		contentV.setText(content);
		// Forced mode hides the cancel and negative controls and makes the dialog non-cancelable,
		// leaving only the big button.
		if (isForce) {
			statKey = "M_force_diversion";
            guideButtonText = "立即升级";
			//强弹
			window.findViewById(R.id.dialog_cancel).setVisibility(View.GONE);
			window.findViewById(R.id.dialog_negative_line).setVisibility(View.GONE);
			window.findViewById(R.id.dialog_sure_line).setVisibility(View.GONE);
			window.findViewById(R.id.dialog_negative).setVisibility(View.GONE);

			TextView confirm = (TextView) window.findViewById(R.id.dialog_sure);
			confirm.setText(big);
			confirm.setVisibility(View.VISIBLE);
			confirm.setOnClickListener(new ForceUpgradeClickListener(this, url, mContext, guideView));
			guideView.setCancelable(false);
			guideView.show();
		}else {
			statKey = "M_normal_diversion";
            guideButtonText = "立即体验";
			//弱弹
			window.findViewById(R.id.dialog_negative_line).setVisibility(View.GONE);
			window.findViewById(R.id.dialog_negative).setVisibility(View.GONE);
			final TextView cancel = (TextView) window.findViewById(R.id.dialog_cancel);
			cancel.setText(left);
			cancel.setVisibility(View.VISIBLE);
			cancel.setOnClickListener(new PostponeUpgradeClickListener(this, guideView, mContext));

			window.findViewById(R.id.dialog_sure_line).setVisibility(View.VISIBLE);
			final TextView confirm = (TextView) window.findViewById(R.id.dialog_sure);
			confirm.setText(right);
			confirm.setVisibility(View.VISIBLE);
			confirm.setOnClickListener(new ExperienceClickListener(this, url, mContext, guideView));
			guideView.show();
		}
	}
	final void downloadApk(String url, Context mContext) {
		try {
			// Any exception while setting up or starting the download is shown to the user as a
			// toast with its message.
			DownLoad down = new DownLoad(mContext);
			down.setNotifaction("开始下载", mContext.getString(R.string.app_name) + ".apk", "正在下载", R.drawable.ic_launcher, false);
			down.starDownLoad(url, FileManager.getCacheDir(), mContext.getString(R.string.app_name), true, new UpgradeDownloadCallback(this, mContext, down));
		} catch (Exception e) {
			e.printStackTrace();
			Tools.showToast(mContext, "下载失败：" + e.getMessage());
		}
	}

}
