/*
 * Schedules one notification for 16:30 local time on the next day, through PushUtil, with the app
 * name as title and a random entry of PushUtil.messages as body.
 */
package third.push;

import acore.tools.Tools;

import android.content.Context;

import com.shipudaquan.R;

import java.util.Date;

/**
 * 消息推送
 * */
final class LocalPushTask implements Runnable
{
	final Context context;
	LocalPushTask(Context context)
	{
		this.context=context;
	}
	public void run()
	{
		long time=System.currentTimeMillis();
		Date date=new Date(time);
		int hour=date.getHours();
		int minute=date.getMinutes();
		int seconds=date.getSeconds();
		//距离当天结束剩余的时、分、秒
		int secondsLeft=(60-seconds)%60;
		int minutesLeft=(60-minute)%60;
		int hoursLeft=24-hour;
		if(seconds>0)
			minutesLeft=59-minute;
		if(minute>0||seconds>0)
			hoursLeft=23-hour;
		hoursLeft+=16;
		int[] random=Tools.getRandom(1, PushUtil.messages.length);
		// Example at 10:20:15: the time left to midnight is 13:39:45, then 16 hours and the extra
		// 30 minutes are added, giving 29:69:45, so the alarm fires at 16:30 the next day.
		long delay=((hoursLeft*60+minutesLeft+30)*60+secondsLeft)*1000;
		PushUtil.scheduleNotification(context, delay,context.getResources().getString(R.string.app_name),PushUtil.messages[random[0]]);
	}
}
