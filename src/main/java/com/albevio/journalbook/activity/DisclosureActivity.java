/*
 * Wires the disclosure screen's four buttons to the activity itself through one click listener.
 * onClick tells them apart by view id. Only "agree and continue" leaves the screen. The other
 * three buttons each open something on top of it and leave it in place.
 */
package com.albevio.journalbook.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.albevio.journalbook.R;
import com.albevio.journalbook.baseClass.BaseActivityBinding;
import com.albevio.journalbook.databinding.ActivityDisclosureBinding;
import com.albevio.journalbook.utils.AppPref;
import com.albevio.journalbook.utils.Constants;

/**
 * First-run terms: SplashActivity shows it until the terms are accepted. Terms of service and the
 * privacy policy open their pages, the user agreement shows its text, and "agree and continue"
 * records the acceptance and goes on to MainActivity.
 */
public class DisclosureActivity extends BaseActivityBinding {
    /**
     * Set once in setBinding. The click wiring reads its views afterwards.
     */
    ActivityDisclosureBinding binding;

    @Override
    protected void setBinding() {
        // Inflates activity_disclosure as the window's content and keeps the generated binding, so
        // the buttons below are reached as typed fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_disclosure);
    }

    @Override
    protected void initVariable() {
    }

    @Override
    protected void setToolbar() {
    }

    @Override
    protected void setOnClicks() {
        // The activity is the single listener for all four buttons; onClick picks the action from
        // the view id.
        binding.termsOfService.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
        binding.userAgreement.setOnClickListener(this);
        binding.agreeAndContinue.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
    }

    @Override
    protected void setAdapter() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.termsOfService:
                Constants.openUrl(context, Constants.TERMS_SERVICES);
                break;
            case R.id.privacyPolicy:
                Constants.openUrl(context, Constants.PRIVACY_POLICY_URL);
                break;
            case R.id.userAgreement:
                // A dialog with a null positive listener simply dismisses on OK and records
                // nothing.
                new AlertDialog.Builder(context)
                        .setTitle("User agreement")
                        .setMessage(Constants.DISCLOSURE_DIALOG_DESC)
                        .setPositiveButton("OK", null)
                        .show();
                break;
            case R.id.agreeAndContinue:
                // The acceptance is saved before navigating. Without it, the splash screen would
                // show this screen again on the next launch.
                AppPref.setIsTermsAccept(context, true);
                startActivity(new Intent(context, MainActivity.class));
                // Finishing removes this screen from the back stack, so pressing back in
                // MainActivity does not return here.
                finish();
                break;
        }
    }
}
