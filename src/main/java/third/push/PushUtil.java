/*
 * Schedules and cancels a single wake-up alarm that starts TimerNotificationService with a title
 * and body. regestPush checks the online setting and runs LocalPushTask on a new thread, which
 * computes the delay and calls scheduleNotification. unRegestPush removes the shown notification
 * and the pending alarm.
 */
package third.push;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import third.umeng.OnLineParems;

//定时器消息提醒
public class PushUtil
{
	/**
	 * Used by both scheduling and cancelling so both build the same PendingIntent; with
	 * FLAG_UPDATE_CURRENT a new schedule replaces the earlier one's extras.
	 */
	public final static int requestCode=10202;
	//定时返回给TimerNotificationService的action
	public final static String action="third.push.TimerNotificationService.action";

	
	static String[] messages={
		"今天的晚餐菜单已备好，快来看看吧>>","亲，又到了做晚餐的时间了哦。推荐菜谱>>","今天的晚餐菜单太丰盛了，快戳>>",
		"今天小编又为您推荐了六道晚餐>>","哇，晚餐也可以做的这么美，快戳>>","你知道吗？晚餐还能这么做！详情>>",
		"今天的晚餐，就全靠它们了!详情>>"};
//关闭定时器
	public static void unRegestPush(Context context)
	{
		NotificationManager mNM=(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		mNM.cancel(TimerNotificationService.NOTIFICATION_ID);
		Intent intent=new Intent(context,TimerNotificationService.class);
		intent.setAction(PushUtil.action);
		intent.putExtra("id", requestCode);
		final PendingIntent pIntent =  PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager am=(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		// AlarmManager cancels by matching action, component and request code, not extras, so the
		// differing extras here still match the alarm set in scheduleNotification.
		am.cancel(pIntent);
	} 
	
public static void regestPush(Context context)
{
	//是否设置中添加消息提醒
	if(OnLineParems.isSettingLocalPush(context))
		new Thread(new LocalPushTask(context)).start();
}
/**开启定时器，定时发生通知回调(特定的service）
 * delayTime 毫秒为单位
 * 
 * 返回到TimerNotificationService
 * */
static void scheduleNotification(Context context, long delayTime,String title,String body) 
{
	  Intent intent = new Intent(context, TimerNotificationService.class); 
	  intent.putExtra("title", title);
	  intent.putExtra("content", body);
	  intent.setAction(PushUtil.action);

	  PendingIntent pIntent;
	  try {
		  pIntent = PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	  } catch (Exception e) {
		  e.printStackTrace();
		  pIntent = null;
	  }
	  AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	  // RTC_WAKEUP counts from wall-clock time and wakes the device when the alarm fires.
	  am.set(android.app.AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delayTime, pIntent);  
} 
}
