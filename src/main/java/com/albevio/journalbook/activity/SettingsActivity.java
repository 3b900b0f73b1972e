/*
 * Settings screen for the daily reminder switch and its time, the reminder phrase and, for EEA or
 * unknown locations, ad personalization consent. Each control reads its value from AppPref when
 * set up and writes it back on change. A new reminder time also reschedules alarms through
 * AlarmUtil. Leaving returns result code 1006 with an isFormatChanged extra.
 */
package com.albevio.journalbook.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.albevio.journalbook.R;
import com.albevio.journalbook.baseClass.BaseActivityBinding;
import com.albevio.journalbook.dailyAlarm.AlarmUtil;
import com.albevio.journalbook.databinding.ActivitySettingsBinding;
import com.albevio.journalbook.utils.Ad_Global;
import com.albevio.journalbook.utils.AppPref;
import com.albevio.journalbook.utils.Constants;
import com.albevio.journalbook.utils.TwoButtonDialogListener;

import java.util.Calendar;

public class SettingsActivity extends BaseActivityBinding {

    //region Variable
    final String[] dateFormat = {"MM/dd/yy", "dd/MM/yyyy", "MM/dd/yyyy", "yyyy/MM/dd", "yyyy/dd/MM"};
    /**
     * Stored pattern for each label in dateFormat, matched by index.
     */
    final String[] dateFormatValue = {"MM/dd/yy", "dd/MM/yyyy", "MM/dd/yyyy", "yyyy/MM/dd", "yyyy/dd/MM"};
    ActivitySettingsBinding settingsBinding;
    /**
     * Sent back to the caller in onBackPressed.
     */
    boolean isFormatChanged;
    //endregion

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setAdapter() {

    }

    /**
     * All screen setup runs here, after the binding exists, because init and the toolbar setup
     * both read it. The ads row is shown only when consent reports an EEA or unknown location.
     */
    @Override
    protected void setBinding() {
        settingsBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        init();
        setUpToolbar();
        settingsBinding.textPhrase.setText(AppPref.getPhrase(context));
        if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()) {
            settingsBinding.setAdsSettings.setOnClickListener(this);
            settingsBinding.adsSetting.setVisibility(View.VISIBLE);
        } else {
            settingsBinding.adsSetting.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setOnClicks() {
        settingsBinding.llPhrase.setOnClickListener(this);
        settingsBinding.setAdsSettings.setOnClickListener(this);
    }

    /**
     * Syncs the switch icon and the time row with the stored reminder flag, then wires the toggle
     * and the time picker.
     */
    private void init() {

        if (AppPref.isDailyNotification(this)) {
            settingsBinding.cbDailyReminder.setImageResource(R.drawable.switch_on);
        }

        if (AppPref.isDailyNotification(this)) {
            settingsBinding.rlDailyReminderTime.setVisibility(View.VISIBLE);
        } else {
            settingsBinding.rlDailyReminderTime.setVisibility(View.GONE);
        }

        settingsBinding.txtDailyReminderTime.setText(AppPref.getNotificationTime(this));

        settingsBinding.cbDailyReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the stored flag and updates the icon; the time row is shown only while
                // reminders are on.
                if (AppPref.isDailyNotification(SettingsActivity.this)) {
                    AppPref.setDailyNotification(context, false);
                    settingsBinding.cbDailyReminder.setImageResource(R.drawable.switch_off);
                    settingsBinding.rlDailyReminderTime.setVisibility(View.GONE);
                } else {
                    AppPref.setDailyNotification(context, true);
                    settingsBinding.cbDailyReminder.setImageResource(R.drawable.switch_on);
                    settingsBinding.rlDailyReminderTime.setVisibility(View.VISIBLE);
                }
            }
        });

        settingsBinding.rlDailyReminderTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTimepickerDialog();
            }
        });

    }

    private void setUpToolbar() {
        setSupportActionBar(settingsBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Settings");
        settingsBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void openTimepickerDialog() {
        // The stored time is "HH:mm", so "07:30" splits into hour 7 and minute 30. With reminders
        // off, the picker opens at the current time.
        String[] vsplit = AppPref.getNotificationTime(this).split(":");
        Calendar mcurrentTime = Calendar.getInstance();
        int hour, minute;
        if (AppPref.isDailyNotification(this)) {
            hour = vsplit.length > 0 ? Integer.valueOf(vsplit[0]) : 7;
            minute = vsplit.length > 0 ? Integer.valueOf(vsplit[1]) : 0;
        } else {
            hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            minute = mcurrentTime.get(Calendar.MINUTE);
        }
        final TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.DatePickerTheme, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // Zero-pads both parts, so hour 7 and minute 5 are stored as "07:05" and 14:30
                // stays "14:30". Alarms are rescheduled after the save so they use the new time,
                // and then the label is refreshed from AppPref.
                AppPref.setNotificationTime(SettingsActivity.this, ((String.valueOf(selectedHour).length() == 1 ? "0" + selectedHour : selectedHour) + ":" + (String.valueOf(selectedMinute).length() == 1 ? "0" + selectedMinute : selectedMinute)));
                AlarmUtil.setAllAlarm(SettingsActivity.this);
                settingsBinding.txtDailyReminderTime.setText(AppPref.getNotificationTime(SettingsActivity.this));
            }
        }, hour, minute, true);
        timePickerDialog.show();
    }

    /**
     * Finishes directly with result code 1006, so the caller always gets the isFormatChanged
     * extra.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("isFormatChanged", isFormatChanged);
        setResult(1006, intent);
        finish();
    }

    /**
     * The two ids are checked independently, and a view matches at most one.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_phrase) {
            AddPhrase();
        }

        if (v.getId() == R.id.setAdsSettings) {
            showDialog();
        }
    }

    /**
     * On OK, the chosen consent status is stored, and then setnpa applies it to ads. Cancel
     * changes nothing.
     */
    private void showDialog() {
        Ad_Global.showPersonalizeDialog(false, this,
                getString(R.string.app_name),
                getString(R.string.app_description1),
                getString(R.string.app_description2),
                getString(R.string.app_description3),
                new TwoButtonDialogListener() {
                    @Override
                    public void onOk(boolean personalized) {
                        if (personalized) {
                            ConsentInformation.getInstance(SettingsActivity.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                        } else {
                            ConsentInformation.getInstance(SettingsActivity.this).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                        }
                        Ad_Global.setnpa(SettingsActivity.this);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Reuses the add-tag dialog layout with a phrase title and save label, prefilled with the
     * stored phrase.
     */
    public void AddPhrase() {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_addtag);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final EditText editText = dialog.findViewById(R.id.Edit_tag);
        final TextView textView = dialog.findViewById(R.id.Txt_add);
        TextView txt_title = dialog.findViewById(R.id.txt_title);
        txt_title.setText(getString(R.string.reminder_phrase));
        editText.setText(AppPref.getPhrase(context));
        textView.setText(getString(R.string.save));

        dialog.findViewById(R.id.Btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only non-blank text is saved, escaped by Constants. Blank input shows a toast,
                // but the dialog still closes and the label shows the unchanged stored phrase.
                if (!editText.getText().toString().trim().isEmpty()) {
                    AppPref.setPhrase(context, Constants.getEscapeString(editText.getText().toString()));
                } else {
                    Toast.makeText(context, getString(R.string.enter_phrase), Toast.LENGTH_SHORT).show();
                }
                settingsBinding.textPhrase.setText(AppPref.getPhrase(context));
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.Btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }


}
