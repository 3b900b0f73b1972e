/*
 * Saves and reads one string under the key "code" in a private preferences file; getCode returns
 * an empty string when nothing was saved.
 */
package com.albevio.journalbook.activity;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesSettings {

    private static final String PREF_FILE = "settings_pref";

    static void saveToPref(Context context, String code) {
        SharedPreferences pref = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("code", code);
        // apply writes to disk asynchronously without returning a result.
        editor.apply();
    }

    static String getCode(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.getString("code", "");
    }
}
