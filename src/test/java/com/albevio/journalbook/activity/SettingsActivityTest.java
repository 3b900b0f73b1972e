/*
 * Robolectric tests of the settings screen's daily reminder switch, reminder time, reminder phrase
 * and ads consent row. open() builds the activity fresh. tap() clicks a view and then drains the
 * main looper, so that dialogs, pref writes and view changes posted by the click are in place
 * before the next line. Results are read back from AppPref, from the screen's own views, from the
 * AlarmManager shadow, or from the consent library's stored status.
 */
package com.albevio.journalbook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.albevio.journalbook.R;
import com.albevio.journalbook.utils.Ad_Global;
import com.albevio.journalbook.utils.AppPref;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** J29 (reminder switch, time, phrase) and J2 from settings (the ads consent row). */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Each call runs the full start-up of a new SettingsActivity instance.
     */
    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static void tap(SettingsActivity activity, int id) {
        // Looks the view up by id on the given activity and taps it through the overload below.
        tap(activity.findViewById(id));
    }

    private static void tap(View view) {
        view.performClick();
        // Click handlers may post their work, such as showing a dialog, so the looper is drained
        // before callers inspect the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reminderSwitchTurnsRemindersAndTimeRowOffAndOn() {
        SettingsActivity activity = open();
        View timeRow = activity.findViewById(R.id.rlDailyReminderTime);
        // A fresh start shows the time row, which the test takes to mean reminders start switched
        // on.
        assertEquals(View.VISIBLE, timeRow.getVisibility());
        // The first tap switches reminders off and hides the row (GONE, so it takes no space). The
        // second tap restores both, which shows the switch is a true toggle.
        tap(activity, R.id.cbDailyReminder);
        assertFalse(AppPref.isDailyNotification(activity));
        assertEquals(View.GONE, timeRow.getVisibility());
        tap(activity, R.id.cbDailyReminder);
        assertTrue(AppPref.isDailyNotification(activity));
        assertEquals(View.VISIBLE, timeRow.getVisibility());
    }

    /** A pro user too finds the time row on open (the slip mended in SettingsActivity.init). */
    @Test
    public void reminderTimeIsPickedKeptAndScheduled() {
        AppPref.SetProVersion(RuntimeEnvironment.getApplication(), true);
        SettingsActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlDailyReminderTime).getVisibility());
        // Tapping the row opens a TimePickerDialog, picked up as the latest dialog shown.
        tap(activity, R.id.rlDailyReminderTime);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Setting 8:05 and confirming with the positive button is expected to store and show the
        // zero-padded "08:05".
        picker.updateTime(8, 5);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("08:05", AppPref.getNotificationTime(activity));
        assertEquals("08:05", ((TextView) activity.findViewById(R.id.txtDailyReminderTime)).getText().toString());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        // Every scheduled alarm is checked, and |= keeps the flag true once any alarm matches.
        // Other alarms the app sets therefore do not fail the test.
        boolean dailyAt805 = false;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Calendar at = Calendar.getInstance();
            // The trigger time is read back in the default time zone. Only hour and minute are
            // compared, so a trigger set for the next day still counts.
            at.setTimeInMillis(alarm.getTriggerAtMs());
            dailyAt805 |= alarm.getIntervalMs() == AlarmManager.INTERVAL_DAY
                    && at.get(Calendar.HOUR_OF_DAY) == 8 && at.get(Calendar.MINUTE) == 5;
        }
        assertTrue(dailyAt805);
    }

    @Test
    public void reminderPhraseIsSavedFromItsDialog() {
        SettingsActivity activity = open();
        // The phrase row opens a dialog with an Edit_tag field and an Btn_add button.
        tap(activity, R.id.ll_phrase);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.Edit_tag)).setText("Write a line today");
        tap(dialog.findViewById(R.id.Btn_add));
        // The phrase must land both in AppPref and in the row's text view.
        assertEquals("Write a line today", AppPref.getPhrase(activity));
        assertEquals("Write a line today", ((TextView) activity.findViewById(R.id.text_phrase)).getText().toString());
    }

    @Test
    public void adsRowAsksConsentAndNpaFlagFollowsTheAnswer() {
        SettingsActivity activity = open();
        // The ads row shows the consent AlertDialog. The negative button chooses non-personalized
        // ads and sets npaflag.
        tap(activity, R.id.setAdsSettings);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(activity).getConsentStatus());
        assertTrue(Ad_Global.npaflag);

        // Opening the row a second time and answering positive shows that the earlier answer can
        // be changed: the status becomes PERSONALIZED and npaflag is cleared.
        tap(activity, R.id.setAdsSettings);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(activity).getConsentStatus());
        assertFalse(Ad_Global.npaflag);
    }
}
