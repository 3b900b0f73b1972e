/*
 * Runs the launch screen: it re-arms the daily reminder alarms, gathers ad consent, tries to show
 * one full-screen interstitial, and then opens the PIN lock screen or goes straight to the main or
 * disclosure screen. The Ad_Show flag is shared by the timeout runnables, the ad callbacks and the
 * navigation methods. Whichever path finds it true first moves on and clears it, so later paths do
 * nothing. Non-pro users go through fornpa, afternpa and InterstitialLoadCallback, with a 10
 * second timeout as a backstop, while pro users only wait 3 seconds. The lock screen also covers
 * PIN creation and a recovery path that sends a one-time code with the stored recovery address to
 * the server before the user may set a new PIN.
 */
package com.albevio.journalbook.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.beautycoder.pflockscreen.PFFLockScreenConfiguration;
import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment;
import com.beautycoder.pflockscreen.viewmodels.PFPinCodeViewModel;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.albevio.journalbook.MyApplication;
import com.albevio.journalbook.R;
import com.albevio.journalbook.baseClass.BaseActivityBinding;
import com.albevio.journalbook.dailyAlarm.AlarmUtil;
import com.albevio.journalbook.databinding.ActivitySplashBinding;
import com.albevio.journalbook.model.DefauktReqmodel;
import com.albevio.journalbook.model.postresponse;
import com.albevio.journalbook.retrofit.APIService;
import com.albevio.journalbook.retrofit.ApiUtils;
import com.albevio.journalbook.utils.Ad_Global;
import com.albevio.journalbook.utils.AppPref;
import com.albevio.journalbook.utils.Constants;
import com.albevio.journalbook.utils.TwoButtonDialogListener;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivityBinding {
    ActivitySplashBinding binding;
    /**
     * Holds the activity itself so that splash_activityWeakReference can be built from it in
     * initVariable.
     */
    SplashActivity splash_activity;
    APIService mAPIService;
    /**
     * Request code matched in onActivityResult; a result with this code either opens the next
     * screen or closes the splash.
     */
    private static final int LOCK_REQUEST_CODE = 221;
    public static boolean isRated = false;
    /**
     * Checked in the consent callback so the personalize dialog is only shown while this activity
     * still exists and is not finishing.
     */
    private WeakReference<SplashActivity> splash_activityWeakReference;
    private AdManagerInterstitialAd interstitialAd;

    public SplashActivity() {
        // Resets the shared ad counter each time a splash instance is created.
        Ad_Global.adCount = 0;
    }

    @Override
    protected void setBinding() {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // mAPIService must be set here, before SendOtp can run, because SendOtp uses it without a
        // null check.
        this.mAPIService = ApiUtils.getAPIService();
    }

    @Override
    protected void initVariable() {
        this.splash_activity = this;
        this.splash_activityWeakReference = new WeakReference<>(this.splash_activity);
        // Only re-schedules alarms when reminders are enabled and none are set, so a normal launch
        // does not add duplicate alarms.
        if (AppPref.isDailyNotification(this) && !AlarmUtil.isAlarmSet(this)) {
            AlarmUtil.setAllAlarm(this);
        }
        if (AppPref.IsProVersion(MyApplication.getAppContext())) {
            // Pro users see no ad: Ad_Show starts true, so after 3 seconds this runnable calls
            // GotoMainScreen.
            new Handler(getMainLooper()).postDelayed(new SkipAdTimeoutRunnable(), 3000);
        } else {
            // For non-pro users this 10 second timer is the backstop that moves on if consent or
            // ad loading never finishes; it does nothing once Ad_Show has been cleared.
            new Handler(getMainLooper()).postDelayed(new SkipAdTimeoutRunnable(), 10000);
            fornpa();
        }
    }

    @Override
    protected void setToolbar() {
    }

    @Override
    protected void setAdapter() {
    }

    @Override
    protected void setOnClicks() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void initMethods() {
    }

    private void showLockScreenFragment() {
        // Asks the PIN library whether an encryption key for a stored PIN exists; the answer comes
        // back as LiveData bound to this activity's lifecycle, and a null value is ignored.
        new PFPinCodeViewModel().isPinCodeEncryptionKeyExist().observe(this, result -> {
            if (result == null) {
                return;
            }
            if (result.getError() != null) {
                Toast.makeText(this, getString(R.string.cannot_get), Toast.LENGTH_SHORT).show();
            } else {
                showLockScreenFragment(result.getResult());
            }
        });
    }

    private void showLockScreenFragment(boolean isPinCodeKeyStored) {
        // A stored key selects the unlock title and auth mode, otherwise the create title and
        // create mode; new codes are 4 digits, must be typed twice, and fingerprint is allowed.
        PFFLockScreenConfiguration.Builder builder = new PFFLockScreenConfiguration.Builder(this).setTitle(getString(isPinCodeKeyStored ? R.string.unloc_string : R.string.create_new_code)).setCodeLength(4).setLeftButton(getString(R.string.cant_rember)).setNewCodeValidation(true).setNewCodeValidationTitle(getString(R.string.input_again)).setUseFingerprint(true);
        PFLockScreenFragment fragment = new PFLockScreenFragment();
        fragment.setOnLeftButtonClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AddRecoveryEmail();
            }
        });
        builder.setMode(isPinCodeKeyStored ? PFFLockScreenConfiguration.MODE_AUTH : PFFLockScreenConfiguration.MODE_CREATE);
        if (isPinCodeKeyStored) {
            // Only in auth mode does the fragment get the saved encoded PIN to check against and a
            // login listener that opens the next screen.
            fragment.setEncodedPinCode(AppPref.getpasswords(this));
            fragment.setLoginListener(this.mLoginListener);
        }
        fragment.setConfiguration(builder.build());
        // The create listener is attached in both modes, so a PIN made after recovery is saved
        // through mCodeCreateListener.
        fragment.setCodeCreateListener(this.mCodeCreateListener);
        // Replacing Frm_main means each call swaps out any lock fragment already shown instead of
        // stacking a new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.Frm_main, fragment).commit();
    }

    public void AddRecoveryEmail() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_addtag);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        EditText editText = dialog.findViewById(R.id.Edit_tag);
        TextView textView = dialog.findViewById(R.id.Txt_add);
        ((TextView) dialog.findViewById(R.id.txt_title)).setText(R.string.txt_recovery);
        dialog.setCancelable(false);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        textView.setText(getString(R.string.save));
        dialog.findViewById(R.id.Btn_add).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String key = "";
                // The entered address must match the saved recovery email, ignoring case, before
                // any code is made; whitespace-only input reaches the enter-email message and
                // other input reaches the wrong-email message.
                if (!editText.getText().toString().trim().isEmpty() && editText.getText().toString().equalsIgnoreCase(AppPref.getRecoveryEmail(context))) {
                    if (!editText.getText().toString().trim().isEmpty()) {
                        try {
                            // The request key joins the token and the device id with a dash and
                            // encrypts the result; if encryption throws, the key stays an empty
                            // string and the request is still sent.
                            key = Constants.encryptMsg(Constants.token + "-" + Constants.getUniqueId(), Constants.generateKey());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The one-time code is a random number from 0 to 9999, padded to four
                        // digits, so 42 becomes "0042"; it is kept in Constants.Passcode for
                        // AddOTP to check.
                        Constants.Passcode = String.format("%04d", new SecureRandom().nextInt(10000));
                        if (Constants.isInternetConnection(context)) {
                            SendOtp(AppPref.getRecoveryEmail(context), key, Constants.Passcode);
                            // The code-entry dialog opens right away, while the request is still
                            // being sent, and the email dialog is closed whether or not the device
                            // was online.
                            AddOTP();
                        } else {
                            Toast.makeText(context, getString(R.string.net_un), Toast.LENGTH_SHORT).show();
                        }
                        dialog.dismiss();
                    } else {
                        Toast.makeText(context, getString(R.string.enter_otp), Toast.LENGTH_SHORT).show();
                    }
                } else if (editText.getText().toString().trim().isEmpty()) {
                    Toast.makeText(context, getString(R.string.enter_email), Toast.LENGTH_SHORT).show();
                } else if (!editText.getText().toString().equals(AppPref.getRecoveryEmail(context))) {
                    Toast.makeText(context, getString(R.string.wrong_email), Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.findViewById(R.id.Btn_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void AddOTP() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_addtag);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        EditText editText = dialog.findViewById(R.id.Edit_tag);
        TextView textView = dialog.findViewById(R.id.Txt_add);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.txt_title)).setText(R.string.send_otp);
        textView.setText(getString(R.string.save));
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialog.findViewById(R.id.Btn_add).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Compares the trimmed entry with the stored one-time code; the empty check means
                // a cleared Passcode ("") can never be matched.
                if (!editText.getText().toString().trim().isEmpty() && Constants.Passcode.equals(editText.getText().toString().trim())) {
                    Toast.makeText(context, getString(R.string.succesfull_verify), Toast.LENGTH_SHORT).show();
                    // A correct code opens the lock screen in create mode, so the user sets a new
                    // PIN instead of unlocking with the old one.
                    showLockScreenFragment(false);
                } else {
                    Toast.makeText(context, getString(R.string.wen_wrong), Toast.LENGTH_SHORT).show();
                }
                // The dialog closes after a wrong code too; another try starts again from the
                // recovery email dialog, which makes a new code.
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.Btn_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private final PFLockScreenFragment.OnPFLockScreenCodeCreateListener mCodeCreateListener = new PFLockScreenFragment.OnPFLockScreenCodeCreateListener() {
        public void onCodeCreated(String encodedCode) {
            // The encoded PIN from the library is what AppPref returns later to
            // showLockScreenFragment for auth mode.
            AppPref.setpassword(context, encodedCode);
            showLockScreenFragment(false);
            // Clearing the one-time code stops a recovery code from being used again to reset the
            // PIN.
            Constants.Passcode = "";
            Toast.makeText(context, getString(R.string.sucessfull), Toast.LENGTH_SHORT).show();
            // Both fragment replacements are committed in order, so the auth-mode screen ends up
            // in Frm_main and the user must unlock with the new PIN.
            showLockScreenFragment(true);
        }

        public void onNewCodeValidationFailed() {
            Toast.makeText(SplashActivity.this, R.string.val_error, Toast.LENGTH_SHORT).show();
        }
    };
    private final PFLockScreenFragment.OnPFLockScreenLoginListener mLoginListener = new PFLockScreenFragment.OnPFLockScreenLoginListener() {
        public void onCodeInputSuccessful() {
            // A correct PIN or fingerprint leads to the same next screen.
            openMainActivity();
        }

        public void onFingerprintSuccessful() {
            openMainActivity();
        }

        public void onPinLoginFailed() {
        }

        public void onFingerprintLoginFailed() {
        }
    };

    private void openMainActivity() {
        try {
            // Clearing Ad_Show stops any pending timer or ad callback from navigating a second
            // time.
            Ad_Show = false;
            // Users who have not accepted the terms are sent to the disclosure screen first;
            // finish removes the splash from the back stack.
            if (AppPref.IsTermsAccept(context)) {
                startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else {
                startActivity(new Intent(context, DisclosureActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result for this request code closes the splash without opening the app.
        if (requestCode == LOCK_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                openMainActivity();
            } else {
                finish();
            }
        }
    }

    private void SendOtp(String email, String key, String otp) {
        // Sends the recovery email, the encrypted key and the one-time code in one request; the
        // progress loader stays visible until a response or failure arrives.
        Call<postresponse> call = mAPIService.VerifyOTP(new DefauktReqmodel(email, key, otp));
        binding.progressLoader.setVisibility(View.VISIBLE);
        try {
            call.enqueue(new Callback<postresponse>() {
                public void onResponse(Call<postresponse> call, Response<postresponse> response) {
                    if (response.body() != null) {
                        // The server message is compared with the localized strings, so only those
                        // two exact messages produce a toast; any other message and a null body
                        // only hide the loader.
                        if (response.body().getMessage().equals(getString(R.string.otp_sent))) {
                            Toast.makeText(context, getString(R.string.otp_sent), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getMessage().equals(getString(R.string.otp_expire))) {
                            Toast.makeText(context, getString(R.string.otp_expire), Toast.LENGTH_SHORT).show();
                        }
                    }
                    binding.progressLoader.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<postresponse> call, Throwable t) {
                    binding.progressLoader.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            // The loader is also hidden if enqueue itself throws, so the screen is not left
            // blocked.
            binding.progressLoader.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    public void fornpa() {
        ConsentInformation.getInstance(context).requestConsentInfoUpdate(Ad_Global.publisherIds, new ConsentInfoUpdateListener() {
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                Log.d("consentStatus", consentStatus.toString());
                Log.d("conse", "" + ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown());
                // Outside the EEA no consent is needed and personalized ads are requested; inside
                // it or when the location is unknown, the stored consent status decides.
                if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()) {
                    if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.PERSONALIZED) {
                        Ad_Global.npaflag = false;
                        afternpa();
                    }
                    if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
                        Ad_Global.npaflag = true;
                        afternpa();
                    }
                    if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.UNKNOWN) {
                        // With unknown consent, Ad_Show is cleared so the 10 second timer cannot
                        // skip past the consent dialog; the app waits for the user's choice.
                        Ad_Show = false;
                        try {
                            if (splash_activityWeakReference.get() != null && !splash_activityWeakReference.get().isFinishing()) {
                                showDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Ad_Global.npaflag = false;
                    afternpa();
                }
            }

            public void onFailedToUpdateConsentInfo(String reason) {
                // If the consent lookup fails, Ad_Global.setnpa sets the ad mode and the ad load
                // goes ahead anyway.
                Ad_Global.setnpa(SplashActivity.this);
                afternpa();
            }
        });
    }

    public void afternpa() {
        AdManagerAdRequest adRequest;
        try {
            if (Ad_Global.npaflag) {
                Log.d("NPA", "" + Ad_Global.npaflag);
                Bundle bundle = new Bundle();
                // The "npa" extra set to "1" asks the ad network for non-personalized ads.
                bundle.putString("npa", "1");
                adRequest = (AdManagerAdRequest) new AdManagerAdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
            } else {
                Log.d("NPA", "" + Ad_Global.npaflag);
                adRequest = new AdManagerAdRequest.Builder().build();
            }
            // Setting Ad_Show again re-arms the timers and the load callback, which matters after
            // the consent dialog cleared it.
            Ad_Show = true;
            AdManagerInterstitialAd.load(this, Ad_Global.AD_Full, adRequest, new InterstitialLoadCallback());
        } catch (Exception e) {
            // If building the request or starting the load throws, the app moves on without an ad.
            GotoMainScreen();
        }
    }

    private void showDialog() {
        Ad_Global.showPersonalizeDialog(true, this, getString(R.string.app_name), getString(R.string.app_description1), getString(R.string.app_description2), getString(R.string.app_description3), new TwoButtonDialogListener() {
            public void onCancel() {
                // Refusing the consent choice closes the app instead of continuing without it.
                finish();
            }

            public void onOk(boolean personalized) {
                if (personalized) {
                    ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
                } else {
                    ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                }
                // The chosen status is saved first, so setnpa and afternpa read the new choice.
                Ad_Global.setnpa(SplashActivity.this);
                afternpa();
            }
        });
    }

    public void GotoMainScreen() {
        // Whichever timer gets here first moves on; the later ones find Ad_Show cleared.
        Ad_Show = false;
        if (AppPref.IsLock(context)) {
            showLockScreenFragment();
        } else {
            openMainActivity();
        }
    }

    @Override
    protected void onDestroy() {
        // The pending splash timers find Ad_Show cleared and no longer move on.
        Ad_Show = false;
        super.onDestroy();
    }

    /**
     * Runs 3 seconds after a failed load; it does not load again but moves on if nothing else has
     * done so.
     */
    class AdRetryRunnable implements Runnable {
        public void run() {
            if (Ad_Show) {
                GotoMainScreen();
            }
        }
    }

    class SkipAdTimeoutRunnable implements Runnable {
        public void run() {
            if (Ad_Show) {
                GotoMainScreen();
            }
        }
    }

    class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // This Handler has no looper passed in, so it posts to the looper of the thread
            // running the load callback.
            new Handler().postDelayed(new AdRetryRunnable(), 3000);
        }

        @Override
        public void onAdLoaded(AdManagerInterstitialAd adManagerInterstitialAd) {
            FullScreenContentCallback callback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    GotoMainScreen();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Moves on when the ad is closed or cannot be shown; GotoMainScreen does not
                    // check Ad_Show here because it was cleared just before show.
                    GotoMainScreen();
                }
            };
            interstitialAd = adManagerInterstitialAd;
            interstitialAd.setFullScreenContentCallback(callback);
            // An ad that loads after a timeout has already cleared Ad_Show is not shown, because
            // the app has already moved on.
            if (interstitialAd != null && Ad_Show) {
                Ad_Show = false;
                try {
                    interstitialAd.show(SplashActivity.this);
                } catch (Exception e) {
                    GotoMainScreen();
                }
            }
        }
    }

    /**
     * Starts true so the first timer or ad path may move on; every navigation path clears it, and
     * afternpa sets it again before loading an ad.
     */
    boolean Ad_Show = true;
}
