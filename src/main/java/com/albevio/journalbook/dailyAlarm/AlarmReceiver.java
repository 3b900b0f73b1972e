/*
 * Handles the app's alarm broadcasts. The request-code extra picks one of three steps: two
 * schedule further alarms through AlarmUtil, and the daily one, if enabled, posts a notification.
 * That notification opens SplashActivity with an alarm marker extra and shows the stored phrase,
 * or a default question when no phrase is set.
 */
package com.albevio.journalbook.dailyAlarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.albevio.journalbook.R;
import com.albevio.journalbook.activity.SplashActivity;
import com.albevio.journalbook.utils.AppPref;
import com.albevio.journalbook.utils.Constants;

public class AlarmReceiver extends BroadcastReceiver {
    public static final String NOTIFICATION_CHANNEL_ID = "com.example.questionjournal";
    public static final String NOTIFICATION_CHANNEL_NAME = "QuestionJournal";
    /**
     * State for a single onReceive call: each field is overwritten in that call before it is read,
     * so nothing carries over from one broadcast to the next.
     */
    Notification.Builder nBuilder;
    int requestCode = 0;
    String notificationMsg="";
    @Override
    public void onReceive(Context context, Intent intent) {
         // A broadcast without this extra reads as 0, which takes a branch only if one of the
         // three request-code constants equals 0.
         requestCode = intent.getIntExtra(Constants.REQUEST_CODE_ALARM_NAME,0);
        // The daily alarm posts the notification only while the daily-notification preference is on.
        if (requestCode==Constants.REQUEST_CODE_SET_ALARM_AT_7){
            if(AppPref.isDailyNotification(context))
            setNotificationAt7(context);
        }else if (requestCode==Constants.REQUEST_CODE_REMIND_3){
            AlarmUtil.remind24(context);
        }else if (requestCode==Constants.REQUEST_CODE_REMIND_24){
            // The 24-hour reminder schedules two further alarms, remind3hour and setAlarmAt7.
            AlarmUtil.remind3hour(context);
            AlarmUtil.setAlarmAt7(context);
        }

    }

    private void setNotificationAt7(Context context){
        String phrase = AppPref.getPhrase(context);
        notificationMsg= phrase.isEmpty() ? "Have your entered your today journal?" : phrase;
        try {
            NotificationManager notificationManager = (NotificationManager)context. getSystemService(Context.NOTIFICATION_SERVICE);
            Intent intent = new Intent(context, SplashActivity.class);
            intent.putExtra(Constants.REQUEST_CODE_ALARM_NAME_ID,Constants.REQUEST_CODE_ALARM_ID);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
            // extras, so every notification opens the same activity intent.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // The id comes from the text, so each day's notification replaces the previous one
            // instead of stacking.
            int msgId= notificationMsg.hashCode();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not add a second channel, so
                // repeating this on every alarm is allowed. From API 26 on, the channel's
                // importance decides how the notification is shown.
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(notificationChannel);
                 nBuilder = new Notification.Builder(context,NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_noti)
                        .setContentTitle(Constants.simpleDateFormat1.format(System.currentTimeMillis()))
                        .setContentText(notificationMsg)
                        .setPriority(Notification.PRIORITY_HIGH)
                         .setAutoCancel(true)
                        .setContentIntent(resultPendingIntent).setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                                R.mipmap.ic_launcher));
            }  else {
                 // Before API 26 there are no channels, so priority and vibration are set on the
                 // notification itself.
                 nBuilder = new Notification.Builder(context)
                        .setSmallIcon(R.drawable.ic_noti)
                        .setContentTitle(Constants.simpleDateFormat1.format(System.currentTimeMillis()))
                        .setContentText(notificationMsg)
                        .setPriority(Notification.PRIORITY_LOW)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true)
                        .setContentIntent(resultPendingIntent).setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                                R.mipmap.ic_launcher));
            }
            notificationManager.notify(msgId, nBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
