/*
 * Persists the app's user settings as key-value pairs in one private SharedPreferences file,
 * through static getter and setter pairs that share the key constants below. Each getter passes
 * its own default for when the key is absent, and each setter opens an editor, writes one value
 * and commits it synchronously. A getter and its setter are linked only by the key string they
 * share, not by their method names.
 */
package com.albevio.journalbook.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.albevio.journalbook.MyApplication;

public class AppPref {
    /**
     * Name of the preferences file that every method here opens, so all the keys below share one
     * namespace and must stay distinct.
     */
    static final String MyPref = "userPref";

    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    static final String NEVER_SHOW_RATTING_DIALOG = "isNeverShowRatting";
    static final String PRO = "PRO";
    static final String MOOD_STYLE = "MOOD_STYLE";
    static final String DAY_NIGHT = "DAY_NIGHT";
    /**
     * The stored key text differs from the constant name; changing the string makes existing
     * installs read the default true again.
     */
    static final String IS_FIRST_TIME = "Is_ADd";
    static final String PHRASE = "PHRASE";
    static final String setDailyNotification = "setDailyNotification";
    static final String EMAIL = "EMAIL";
    static final String LOCK = "LOCK";
    static final String OTP = "OTP";
    static final String settime = "settime";
    static final String IS_RATE_US = "IS_RATE_US";
    static final String IS_RATE_US_ACTION = "IS_RATE_US_ACTION";
    static final String PRO_TYPE = "PRO_TYPE";
    static final String PASS = "PASS";
    static final String Link = "Link";

    public static void setNeverShowRatting(Context context, boolean set) {
        // getApplicationContext keeps the activity out of the call, and commit writes to storage
        // synchronously on the calling thread before returning.
        SharedPreferences.Editor editor = (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(NEVER_SHOW_RATTING_DIALOG, set);
        editor.commit();
    }

    public static boolean isNeverShowRatting(Context context) {
        return (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).getBoolean(NEVER_SHOW_RATTING_DIALOG, false);
    }


    public static boolean IsFirstTime(Context context) {
        // Defaults to true, so a fresh install reports first time until SetFirstTime(context,
        // false) is called.
        return (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).getBoolean(IS_FIRST_TIME, true);
    }

    public static void SetFirstTime(Context context, boolean set) {
        SharedPreferences.Editor editor = (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_FIRST_TIME, set);
        editor.commit();
    }

    public static boolean IsProVersion(Context context) {
        // Reads through MyApplication.getAppContext instead of the context argument, so the
        // argument is not read and that static context must already be available.
        return (MyApplication.getAppContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).getBoolean(PRO, false);
    }

    public static void SetProVersion(Context context, boolean set) {
        // Writes through the same static context as IsProVersion, so the pair reads and writes the
        // same file whatever context is passed.
        SharedPreferences.Editor editor = (MyApplication.getAppContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(PRO, set);
        editor.commit();
    }

    public static String getDayNightTheme(Context context) {
        // Returns "THEME_1" until setDayNightTheme stores a value, and setDayNightTheme stores the
        // string as given, with no check.
        return (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).getString(DAY_NIGHT, "THEME_1");
    }

    public static void setDayNightTheme(Context context, String type) {
        SharedPreferences.Editor editor = (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(DAY_NIGHT, type);
        editor.commit();
    }

    public static String getPhrase(Context context) {
        // Empty string when unset, so a stored empty phrase cannot be told apart from none.
        return (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).getString(PHRASE, "");
    }

    public static void setPhrase(Context context, String type) {
        SharedPreferences.Editor editor = (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(PHRASE, type);
        editor.commit();
    }

    public static String getLink(Context context) {
        return (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).getString(Link, "");
    }

    public static void setLink(Context context, String type) {
        SharedPreferences.Editor editor = (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(Link, type);
        editor.commit();
    }

    public static String getpasswords(Context context) {
        // Reads the value setpassword writes under the PASS key, and returns an empty string when
        // none has been set.
        return (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).getString(PASS, "");
    }

    public static void setpassword(Context context, String type) {
        SharedPreferences.Editor editor = (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(PASS, type);
        editor.commit();
    }

    public static boolean isDailyNotification(Context context) {
        // Defaults to true, so this returns enabled until setDailyNotification stores false.
        return (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).getBoolean(setDailyNotification, true);
    }

    public static void setDailyNotification(Context context, boolean isEnable) {
        SharedPreferences.Editor editor = (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(setDailyNotification, isEnable);
        editor.commit();
    }

    public static boolean IsLock(Context context) {
        // False when unset; setLock, further down, writes this key.
        return (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).getBoolean(LOCK, false);
    }

    public static boolean IsTermsAccept(Context context) {
        // False until setIsTermsAccept(context, true) is called, so a fresh install starts with
        // terms not accepted.
        return (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static void setIsTermsAccept(Context context, boolean set) {
        SharedPreferences.Editor editor = (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_TERMS_ACCEPT, set);
        editor.commit();
    }

    public static void setLock(Context context, boolean set) {
        SharedPreferences.Editor editor = (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(LOCK, set);
        editor.commit();
    }

    /**
     * Defaults to MOOD_STYLE1 when no style has been chosen. setMoodStyle stores any int without a
     * range check.
     */
    public static int getMoodStyle(Context context) {
        return (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).getInt(MOOD_STYLE, Constants.MOOD_STYLE1);
    }

    public static void setMoodStyle(Context context, int mood) {
        SharedPreferences.Editor editor = (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putInt(MOOD_STYLE, mood);
        editor.commit();
    }

    public static String getNotificationTime(Context context) {
        // Returns "19:00" when unset, and setNotificationTime stores whatever string it receives
        // without checking its format.
        return (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).getString(settime, "19:00");
    }

    public static void setNotificationTime(Context context, String date) {
        SharedPreferences.Editor editor = (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(settime, date);
        editor.commit();
    }

    public static String getRecoveryEmail(Context context) {
        // Empty string when no recovery email has been stored.
        return (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).getString(EMAIL, "");
    }

    public static void setRecoveryEmail(Context context, String text) {
        SharedPreferences.Editor editor = (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(EMAIL, text);
        editor.commit();
    }

    public static boolean IsRateUSAction(Context context) {
        // IS_RATE_US_ACTION and IS_RATE_US are separate keys, both false by default, and setting
        // one leaves the other unchanged.
        return (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).getBoolean(IS_RATE_US_ACTION, false);
    }

    public static void setIsRateUSAction(Context context, boolean set) {
        SharedPreferences.Editor editor = (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_RATE_US_ACTION, set);
        editor.commit();
    }

    public static boolean IsRateUS(Context context) {
        return (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).getBoolean(IS_RATE_US, false);
    }

    public static void setIsRateUS(Context context, boolean set) {
        SharedPreferences.Editor editor = (context.getApplicationContext()).getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_RATE_US, set);
        editor.commit();
    }
}
