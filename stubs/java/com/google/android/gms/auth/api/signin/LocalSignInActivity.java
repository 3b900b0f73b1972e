// Stand-in for Google sign-in's account chooser screen: the sign-in intent opens it; "Sign in"
// remembers the one local account (see GoogleSignIn) and returns RESULT_OK with it; Back or
// "Cancel" returns RESULT_CANCELED with no account, so the sign-in fails.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LocalSignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent(GoogleSignIn.ACTION_SIGN_IN));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView account = new TextView(this);
        account.setText("Choose an account\n\n" + GoogleSignIn.LOCAL_NAME + "\n" + GoogleSignIn.LOCAL_EMAIL);
        root.addView(account);
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> {
            GoogleSignIn.remember(this);
            setResult(RESULT_OK, new Intent(GoogleSignIn.ACTION_SIGN_IN)
                    .putExtra(GoogleSignIn.KEY_EMAIL, GoogleSignIn.LOCAL_EMAIL)
                    .putExtra(GoogleSignIn.KEY_NAME, GoogleSignIn.LOCAL_NAME));
            finish();
        });
        root.addView(signIn);
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> finish());
        root.addView(cancel);
        setContentView(root);
    }
}
