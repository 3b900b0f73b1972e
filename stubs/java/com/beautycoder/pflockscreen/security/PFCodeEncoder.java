// Part of the stand-in for the PFLockScreen library (com.beautycoder.pflockscreen), which cannot be
// had here. In place of the library's key store, a random key is made when the first code is created
// and kept in this stand-in's own preferences; a code is encoded one way as the SHA-256 hex of the
// key followed by the code, so a typed code is checked by encoding it again.
package com.beautycoder.pflockscreen.security;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public final class PFCodeEncoder {

    private static final String PREFS = "pflockscreen_stand_in";
    private static final String KEY = "code_key";

    private PFCodeEncoder() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean hasKey(Context context) {
        return prefs(context).contains(KEY);
    }

    /** Encodes a new code, making the key first if there is none yet. */
    public static String encode(Context context, String code) {
        String key = prefs(context).getString(KEY, null);
        if (key == null) {
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            key = hex(bytes);
            prefs(context).edit().putString(KEY, key).commit();
        }
        return hash(key, code);
    }

    public static boolean check(Context context, String code, String encodedCode) {
        String key = prefs(context).getString(KEY, null);
        return key != null && encodedCode != null && hash(key, code).equals(encodedCode);
    }

    private static String hash(String key, String code) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return hex(digest.digest((key + code).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
