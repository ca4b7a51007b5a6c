/*
 * Handles a timer intent. When the action equals PushUtil.action, it posts a notification with the
 * "title" and "content" extras, then calls PushUtil.regestPush to schedule the next reminder.
 * Every start, matching or not, ends with stopSelf(startId). START_NOT_STICKY means the system
 * does not recreate the service if it is killed.
 */
package third.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.shipudaquan.R;

import amodule.activity.main.Main;

/**
 * 定时器到时后显示消息提醒，并定好第二天的提醒
 */
public class TimerNotificationService extends Service {
	/**
	 * A fixed id, so each new reminder replaces the previous one; it also serves as the
	 * PendingIntent request code.
	 */
	public final static int NOTIFICATION_ID = 10203;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (PushUtil.action.equals(intent.getAction())) {
			// A tap opens the app's main screen and removes the reminder.
			PendingIntent open = PendingIntent.getActivity(this, NOTIFICATION_ID, new Intent(this, Main.class), PendingIntent.FLAG_UPDATE_CURRENT);
			NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
					.setSmallIcon(R.drawable.ic_launcher)
					.setContentTitle(intent.getStringExtra("title"))
					.setContentText(intent.getStringExtra("content"))
					.setContentIntent(open)
					.setAutoCancel(true);
			NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			// Posting under the same id updates any reminder still shown.
			manager.notify(NOTIFICATION_ID, builder.build());
			// The application context outlives this service, which stops right after.
			PushUtil.regestPush(getApplicationContext());
		}
		// stopSelf(startId) stops the service only if no newer start has arrived.
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported.
		return null;
	}
}
