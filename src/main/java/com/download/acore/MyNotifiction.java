/*
 * Builds one ongoing notification that cannot be cleared, using a named layout with a progress
 * bar, and keeps it for later updates. The setters change the stored RemoteViews or flags and
 * return this for chaining. Nothing reaches the status bar until show() posts it under notifyId,
 * so call show() again after each change. cancel() removes it by the same id.
 */
package com.download.acore;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.download.tools.Tools;

/**
 * 通知栏显示进度类
 */
public class MyNotifiction {
	/**
	 * 通知栏管理器对象
	 */
	public NotificationManager notificationManager;
	/**
	 * 通知栏具体的对象
	 */
	public Notification notification;
	/**
	 * 上下文对象
	 */
	public Context context;
	/**
	 * 显示通知栏ID
	 */
	public int notifyId = 0;

	/**
	 * 获取当前显示的ID
	 */
	public int getNotifyId() {
		return notifyId;
	}

	/**
	 * @param context
	 *            上下文对象
	 * @param layoutName
	 *            通知栏显示的Layout布局名
	 * @param tickerText
	 *            通知栏提示文字
	 * @param intent
	 *            点击跳转的Intent
	 * @param icon
	 *            通知栏显示小图标
	 */
	public MyNotifiction(Context context, String layoutName,
			String tickerText, Intent intent, int icon) {
		this.context = context;
		// The instance hash serves as both the notification id and the PendingIntent request code,
		// so separate instances get separate notifications and separate intents.
		this.notifyId = this.hashCode();
		this.notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// 必要信息
		notification = new Notification(icon, tickerText,
				System.currentTimeMillis());
		// 设置为不能清除
		notification.flags |= Notification.FLAG_NO_CLEAR;
		// 设置为正在运行
		notification.flags |= Notification.FLAG_ONGOING_EVENT;
		// 显示指示灯，使用默认灯光
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;
		notification.defaults = Notification.DEFAULT_LIGHTS;

		// Layout and view ids are looked up by resource name, so the layout must contain views
		// named progressBar, iv_icon, title and content for the setters to work.
		RemoteViews rv = new RemoteViews(context.getPackageName(), Tools
				.getIdByName(context, "layout", layoutName));
		notification.contentView = rv;
		// The bar starts as indeterminate until setProgressBar supplies real numbers.
		notification.contentView.setProgressBar(
				Tools.getIdByName(this.context, "id", "progressBar"), 0, 0,
				true);
		// FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
		// request code instead of keeping the old ones.
		PendingIntent contentIntent = PendingIntent.getActivity(this.context,
				notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.contentIntent = contentIntent;
	}

	/**
	 * 设置小图标
	 * 
	 * @param smlId
	 *            小图标
	 * @return MyNotifiction
	 */
	public MyNotifiction setSmlIcon(int smlId) {
		this.notification.icon = smlId;
		return this;
	}

	/**
	 * 设置通知栏显示图标
	 * 
	 * @param iconId
	 *            通知栏图标
	 * @return MyNotifiction
	 */
	public MyNotifiction setIcon(int iconId) {
		this.notification.contentView.setImageViewResource(Tools.getIdByName(
				context, "id", "iv_icon"), iconId);
		return this;
	}

	/**
	 * 设置通知栏标题
	 * 
	 * @param title
	 *            通知栏标题
	 * @return MyNotifiction
	 */
	public MyNotifiction setTitle(CharSequence title) {
		this.notification.contentView.setTextViewText(Tools.getIdByName(
				context, "id", "title"), title);

		return this;
	}

	/**
	 * 设置通知栏内容
	 * 
	 * @param text
	 *            通知栏内容
	 * @return MyNotifiction
	 */
	public MyNotifiction setContentText(CharSequence text) {
		this.notification.contentView.setTextViewText(Tools.getIdByName(
				context, "id", "content"), text);
		return this;
	}

	/**
	 * 设置通知进度
	 * 
	 * @param pgMax
	 *            进度数值的上限
	 * @param pgProgress
	 *            最新进度值
	 * @param indeterminate
	 *            是否显示不精确的进度指示
	 */
	public MyNotifiction setProgressBar(int pgMax, int pgProgress,
			boolean indeterminate) {
		// For example, setProgressBar(100, 42, false) shows 42 percent; call show() afterwards to
		// refresh the visible notification.
		this.notification.contentView.setProgressBar(
				Tools.getIdByName(context, "id", "progressBar"), pgMax,
				pgProgress, indeterminate);
		return this;
	}

	/**
	 * 设置是否可以清除<br/>
	 * 默认是不能被清除的，只能手动消失通知才能清除
	 * 
	 * @param isCanClear
	 *            true：可以清除
	 * @return MyNotifiction
	 */
	public MyNotifiction setIsCanClear(boolean isCanClear) {
		// Passing true adds auto-cancel on click and drops FLAG_NO_CLEAR. Passing false only sets
		// FLAG_NO_CLEAR again and leaves FLAG_AUTO_CANCEL as it was. FLAG_ONGOING_EVENT stays set
		// either way.
		if (isCanClear) {
			notification.flags |= Notification.FLAG_AUTO_CANCEL;// 点击自动消失
			notification.flags &= ~Notification.FLAG_NO_CLEAR;
		} else {
			notification.flags |= Notification.FLAG_NO_CLEAR;
		}
		return this;
	}

	/**
	 * 设置跳转路径
	 * 
	 * @param intent
	 *            需要跳转的对象
	 * @return MyNotifiction
	 */
	public MyNotifiction setClickIntent(Intent intent) {
		PendingIntent contentIntent = PendingIntent.getActivity(context,
				notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.contentIntent = contentIntent;
		return this;
	}

	/**
	 * 显示通知
	 */
	public void show() {
		this.notificationManager.notify(notifyId, notification);
	}

	/**
	 * 取消(移除)通知
	 */
	public void cancel() {
		// Errors from the manager are printed and swallowed, so cancel can be called even if
		// nothing was shown.
		try {
			if (null != notificationManager) {
				this.notificationManager.cancel(notifyId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
