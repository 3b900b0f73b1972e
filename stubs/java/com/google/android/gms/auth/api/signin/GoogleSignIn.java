// Stand-in for Google sign-in's GoogleSignIn. There is no account server here: one local account
// signs in through the sign-in intent round trip (getSignInIntent, then its result data handed to
// getSignedInAccountFromIntent) and is remembered (SharedPreferences) for getLastSignedInAccount
// until GoogleSignInClient.signOut.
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
    private static final String KEY_EMAIL = "email";
    private static final String KEY_NAME = "name";

    /** The one local account. */
    private static final String LOCAL_EMAIL = "user@localhost";
    private static final String LOCAL_NAME = "Local User";

    /**
     * The application, kept by getClient and getLastSignedInAccount so that the account from a
     * sign-in intent's result can be remembered (getSignedInAccountFromIntent gets no context).
     */
    private static Context appContext;

    private GoogleSignIn() {
    }

    static SharedPreferences prefs(Context context) {
        appContext = context.getApplicationContext();
        return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        appContext = context.getApplicationContext();
        return new GoogleSignInClient(context);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = prefs(context);
        String email = prefs.getString(KEY_EMAIL, null);
        return email == null ? null : new GoogleSignInAccount(email, prefs.getString(KEY_NAME, null));
    }

    /** Signs the local account in when data is the sign-in intent's result; else the sign-in failed. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || !ACTION_SIGN_IN.equals(data.getAction()) || appContext == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        prefs(appContext).edit().putString(KEY_EMAIL, LOCAL_EMAIL).putString(KEY_NAME, LOCAL_NAME).apply();
        return Tasks.forResult(new GoogleSignInAccount(LOCAL_EMAIL, LOCAL_NAME));
    }
}
