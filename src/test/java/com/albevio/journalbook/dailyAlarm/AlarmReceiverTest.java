/*
 * Launches the app under Robolectric, then fires its alarms by hand and checks the result. It
 * finds each alarm in the shadow AlarmManager by the request-code extra in its PendingIntent's
 * saved intent. It expects 1112 at 19:00, repeating daily. Firing 1103 and 1124 must post nothing,
 * and firing 1112 must post a notification that opens SplashActivity unless the daily-notification
 * preference is off.
 */
package com.albevio.journalbook.dailyAlarm;

import static com.albevio.journalbook.AppLaunch.idle;
import static com.albevio.journalbook.AppLaunch.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.albevio.journalbook.activity.SplashActivity;
import com.albevio.journalbook.utils.AppPref;
import com.albevio.journalbook.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** J30: the start arms the reminder chain; the 1112 alarm posts the notification that opens the app. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    /**
     * Returns the first scheduled alarm whose intent carries this request code; an intent without
     * the extra counts as 0. It throws AssertionError when nothing matches, so a missing alarm
     * fails the test with its code.
     */
    private ScheduledAlarm alarm(int requestCode) {
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra(Constants.REQUEST_CODE_ALARM_NAME, 0) == requestCode) {
                return alarm;
            }
        }
        throw new AssertionError("no alarm " + requestCode);
    }

    private void fire(int requestCode) {
        alarms.fireAlarm(alarm(requestCode));
        // Calls idle() before any assertion reads what firing the alarm led to.
        idle();
    }

    @Test
    public void startArmsTheChainAndTheDailyAlarmPostsTheReminder() {
        AppPref.setPhrase(app, "Write two lines");
        launch();
        ScheduledAlarm daily = alarm(1112);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(daily.triggerAtTime);
        // The trigger must fall at 19:00 local time and still lie ahead, so a run at 20:15 expects
        // the next day's 19:00.
        assertEquals(19, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertTrue(daily.triggerAtTime > System.currentTimeMillis());
        assertEquals(AlarmManager.INTERVAL_DAY, daily.interval);

        fire(1103);
        fire(1124);
        // Throws unless an alarm with code 1103 is still scheduled after firing it.
        alarm(1103);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notifications).size());

        fire(1112);
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        // The title is today's date in the default locale's "MMM d, yyyy" pattern, and the text is
        // the phrase saved before launch.
        assertEquals(new SimpleDateFormat("MMM d, yyyy").format(new Date()), posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Write two lines", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(SplashActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

        AppPref.setDailyNotification(app, false);
        // Clears the earlier notification, so the count of 0 below shows that this firing posted
        // none.
        notifications.cancelAll();
        fire(1112);
        assertEquals(0, shadowOf(notifications).size());
    }
}
