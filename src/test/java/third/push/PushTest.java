/*
 * Follows the daily local push through one full cycle. PushUtil.regestPush schedules an RTC_WAKEUP
 * alarm for 16:30 the next day. Firing that alarm starts TimerNotificationService, which the test
 * runs by hand. The service posts a notification whose text is one of PushUtil.messages and whose
 * tap intent targets Main. Then a new alarm is scheduled further ahead.
 */
package third.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import java.util.Arrays;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import support.AppRun;

/** The daily local push. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Test
    public void dailyAlarmPostsTheReminderAndSchedulesTheNextDay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        PushUtil.regestPush(app);
        // Runs the main looper until an alarm appears, and fails after 15 s.
        AppRun.pump(() -> alarms.peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        Calendar tomorrow = Calendar.getInstance();
        // Adding a day with Calendar rolls over months and years, so the day-of-year comparison
        // still holds on the last day of a year.
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        // Seconds since midnight: 16:30 is 59400, and one second of slack is allowed, so 16:30:01
        // (59401) also passes.
        int second = at.get(Calendar.HOUR_OF_DAY) * 3600 + at.get(Calendar.MINUTE) * 60 + at.get(Calendar.SECOND);
        assertTrue("16:30 the next day, not " + at.getTime(), second >= 16 * 3600 + 30 * 60 && second <= 16 * 3600 + 30 * 60 + 1);

        // Firing removes the alarm from the shadow schedule, so none is pending until the cycle
        // re-arms.
        alarms.fireAlarm(alarm);
        assertEquals(null, alarms.peekNextScheduledAlarm());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(TimerNotificationService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records the started service intent, so the service is created and
        // started here by hand with start id 1.
        Robolectric.buildService(TimerNotificationService.class, started).create().startCommand(0, 1);
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(TimerNotificationService.NOTIFICATION_ID);
        assertEquals("食谱大全", shadowOf(n).getContentTitle().toString());
        assertTrue(Arrays.asList(PushUtil.messages).contains(shadowOf(n).getContentText().toString()));
        assertEquals("amodule.activity.main.Main",
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        // The next alarm is expected only after the notification step, so the looper is pumped
        // again until one appears.
        AppRun.pump(() -> alarms.peekNextScheduledAlarm() != null);
        // Requiring a trigger more than 16 hours (57,600,000 ms) ahead shows the new alarm is set
        // well into the future, not for now.
        assertTrue(alarms.getNextScheduledAlarm().triggerAtTime > System.currentTimeMillis() + 16 * 3600000L);
    }
}
