// Stand-in for Google sign-in's GoogleSignIn. There is no account server here: the sign-in intent
// opens LocalSignInActivity, where one local account signs in and is remembered (SharedPreferences)
// for getLastSignedInAccount until GoogleSignInClient.signOut; getSignedInAccountFromIntent reads
// that screen's result.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.LOCAL_SIGN_IN";

    private static final String PREFS = "com.google.android.gms.auth.api.signin";
    static final String KEY_EMAIL = "email";
    static final String KEY_NAME = "name";

    /** The one local account. */
    static final String LOCAL_EMAIL = "user@localhost";
    static final String LOCAL_NAME = "Local User";

    private GoogleSignIn() {
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Signs the local account in (LocalSignInActivity's "Sign in"). */
    static void remember(Context context) {
        prefs(context).edit().putString(KEY_EMAIL, LOCAL_EMAIL).putString(KEY_NAME, LOCAL_NAME).apply();
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = prefs(context);
        String email = prefs.getString(KEY_EMAIL, null);
        return email == null ? null : new GoogleSignInAccount(email, prefs.getString(KEY_NAME, null));
    }

    /** The account when data is the sign-in screen's result with one; else the sign-in failed. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || !ACTION_SIGN_IN.equals(data.getAction()) || data.getStringExtra(KEY_EMAIL) == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra(KEY_EMAIL), data.getStringExtra(KEY_NAME)));
    }
}
