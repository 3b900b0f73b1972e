package com.albevio.journalbook.dailyAlarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.albevio.journalbook.utils.AppPref;
import com.albevio.journalbook.utils.Constants;

import java.util.Calendar;

/**
 * Schedules AlarmReceiver. Each alarm carries its request code in the extra
 * REQUEST_CODE_ALARM_NAME, which AlarmReceiver reads: 1112 posts the daily notification, 1103 and
 * 1124 are the reminder chain that re-arms it (1103 -> remind24 -> 1124 -> remind3hour and
 * setAlarmAt7).
 */
public class AlarmUtil {

    /**
     * Cancels every alarm and schedules them again, e.g. after the reminder time changed.
     */
    public static void setAllAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(getPendingIntent(context, Constants.REQUEST_CODE_SET_ALARM_AT_7));
        alarmManager.cancel(getPendingIntent(context, Constants.REQUEST_CODE_REMIND_3));
        alarmManager.cancel(getPendingIntent(context, Constants.REQUEST_CODE_REMIND_24));
        setAlarmAt7(context);
        remind3hour(context);
    }

    /**
     * The daily notification at AppPref.getNotificationTime ("HH:mm"), from its next occurrence
     * on, every day.
     */
    public static void setAlarmAt7(Context context) {
        String[] time = AppPref.getNotificationTime(context).split(":");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(time[1]));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                getPendingIntent(context, Constants.REQUEST_CODE_SET_ALARM_AT_7));
    }

    /**
     * Whether the daily alarm is armed: its PendingIntent exists until the alarm is cancelled or
     * the device restarts.
     */
    public static boolean isAlarmSet(Context context) {
        return PendingIntent.getBroadcast(context, Constants.REQUEST_CODE_SET_ALARM_AT_7, new Intent(context, AlarmReceiver.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null;
    }

    public static void remind3hour(Context context) {
        setAfter(context, Constants.REQUEST_CODE_REMIND_3, 3 * AlarmManager.INTERVAL_HOUR);
    }

    public static void remind24(Context context) {
        setAfter(context, Constants.REQUEST_CODE_REMIND_24, AlarmManager.INTERVAL_DAY);
    }

    private static void setAfter(Context context, int requestCode, long delay) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, getPendingIntent(context, requestCode));
    }

    private static PendingIntent getPendingIntent(Context context, int requestCode) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(Constants.REQUEST_CODE_ALARM_NAME, requestCode);
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
