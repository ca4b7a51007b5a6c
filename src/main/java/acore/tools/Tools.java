/*
 * Static helpers used across the app. They turn dimension strings into numbers, show toasts and
 * logs, format the current time, draw distinct random numbers, open the store page, load tagged
 * images through LoadImage, and tint the status bar. The class holds no fields, so each method
 * works only on the Context, Activity or view it is given.
 */
package acore.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.shipudaquan.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import plug.basic.LoadImage;
import plug.basic.SubBitmapTarget;

public class Tools
{
	/**
	 * 获取指定的dimen.xml文件的字符串信息，转化为Float值
	 */
	public static Float getDimenSp(Context context, int id)
	{
		String str = context.getResources().getString(id);
		// The resource string is expected in a form like "14sp", and stripping "sp" leaves "14",
		// parsed as 14.0.
		return Float.parseFloat(str.replace("sp", ""));
	}

	public static int getDimen(Context context, int id)
	{
		String str = context.getResources().getString(id);
		// A string such as "12dip" becomes 12.0, which ToolsDevice.dp2px converts to pixels.
		float dip = Float.parseFloat(str.replace("dip", ""));
		return ToolsDevice.dp2px(context, dip);

	}

	public static String getColorStr(Context context, int id)
	{
		return context.getResources().getString(id);
	}
	
	public static void showToast(Context context, String text) {
		// A null context, empty text and the literal "[]" are all ignored, so an empty JSON array
		// string shows nothing.
		if(null == context || TextUtils.isEmpty(text) || "[]".equals(text)) return;
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
	
	public static void showLog(String msg) {
		Log.i("zyj", msg);
	}
	
	public static int getNowHourEr() {
		// Takes the hour field of the current time formatted as HH:mm:ss, so "09:15:00" gives 9.
		int hour = Integer.parseInt(Tools.getAssignTime("HH:mm:ss", 0).split(":")[0]);
		if(hour == 24) hour = 0;
		return hour;
	}
	
	public static String getAssignTime(String format, long value) {
		SimpleDateFormat sdf = new SimpleDateFormat(format);//设置时间格式
		// value is an offset in milliseconds added to now, and 0 formats the current time.
		return sdf.format(new Date(System.currentTimeMillis() + value));
	}
	
	//生成指定长度的随机不重复的数
	public static int[] getRandom(int n, int count) {
		int[] randoms = new int[n];
        // The -1 fill keeps empty slots from matching any drawn value, which is always in [0,
        // count).
        Arrays.fill(randoms, -1);//初始化为-1
        // Loops until all n slots hold distinct values, so count must be at least n for it to
        // finish. For example, with n = 3 and count = 5 it returns three different numbers from 0
        // to 4.
        for(int j = 0; j < randoms.length;) {
        	int r = (int) (Math.random() * count);//生成随机数
        	boolean isSame = false;
        	for (int i = 0; i < randoms.length; i++) {
				if (r == randoms[i]) {
					isSame = true;
					showLog(r + "==" + randoms[i]);
					break;
				}
			}
        	if(!isSame) {
        		randoms[j] = r;
        		j++;
        	}
        }
        return randoms;
	}
	
	/**
	 * 4.4及以上改变状态栏
	 */
	public static boolean isShowTitle() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
	}

	public static int getStatusBarHeight(Context context)
	{
		int result = 0;
		// Looks up the platform's status_bar_height dimen and returns 0 when that identifier is
		// not found.
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0)
		{
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}
	
	public static void goPing(Context context) {
		String url = "market://details?id="+context.getPackageName();
		Intent intent = null;
		try {
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			
			context.startActivity(intent);
		} catch (Exception e) {
		} finally {
			intent = null;
		}
	}

	public static void setImage(Context context, ImageView iv, String url) {
		// The URL is set as the view's tag before loading, and TaggedBitmapTarget receives the
		// same URL.
		iv.setTag(R.string.tag, url);
		BitmapRequestBuilder<GlideUrl, Bitmap> load = LoadImage.with(context).load(url).setPlaceholderId(R.drawable.bg_round_user_icon).setErrorId(R.drawable.bg_round_user_icon)
                .build();
		// build() may return null, and then nothing is loaded.
		if(null != load) load.into(Tools.getTarget(iv, url));
	}
	
	public static SubBitmapTarget getTarget(ImageView view, String url) {
		return new TaggedBitmapTarget(view, url);
	}

	public static void setStatusBarColor(Activity activity, int color)
	{
		Window window = activity.getWindow();
		ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			{
				// On Lollipop and above, the translucent flag just added is cleared again, the
				// window colors the bar itself, and the content's first child is set to fit system
				// windows.
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.setStatusBarColor(color);
				View ChildView = contentView.getChildAt(0);
				if (ChildView != null)
				{
					ViewCompat.setFitsSystemWindows(ChildView, true);
				}

			} else
			{
				ViewGroup decorView = (ViewGroup) window.getDecorView();
				// On KitKat the decor view is tagged true once a tint view is inserted at index 0.
				// Later calls recolor that first child instead of adding another view.
				if (decorView.getTag() != null && decorView.getTag() instanceof Boolean && (Boolean) decorView.getTag())
				{
					View ChildView = decorView.getChildAt(0);
					if (ChildView != null)
					{
						ChildView.setBackgroundColor(color);
					}
				} else
				{
					int statusBarHeight = getStatusBarHeight(activity);
					View ChildView = contentView.getChildAt(0);
					if (ChildView != null)
					{
						ViewCompat.setFitsSystemWindows(ChildView, false);
						FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ChildView.getLayoutParams();
						// The content's first child is pushed down by the status bar height so it
						// is not drawn under the translucent bar.
						lp.topMargin += statusBarHeight;
						ChildView.setLayoutParams(lp);
					}

					View statusBarTintView = new View(activity);
					FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
					params.gravity = Gravity.TOP;
					statusBarTintView.setLayoutParams(params);
					statusBarTintView.setBackgroundColor(color);
					decorView.addView(statusBarTintView, 0);
					decorView.setTag(true);
				}
			}
		}

	}
}
