/*
 * Settings screen for turning on an app lock with a 4-digit PIN from the PFLockScreen library,
 * with a recovery email that must be set first. AppPref holds the state the flows share: the lock
 * flag, the encoded PIN from the library and the recovery email. The toggle either clears the
 * flag, sets it again when an encoded PIN is already stored, or asks for an email and then runs
 * PIN creation. Changing the PIN means passing the fragment in auth mode, which then reopens it in
 * create mode. The "can't remember" path checks the email, sends a random code through the API,
 * keeps it in Constants.Passcode and opens create mode once the user types it back.
 */
package com.albevio.journalbook.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.beautycoder.pflockscreen.PFFLockScreenConfiguration;
import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment;
import com.beautycoder.pflockscreen.security.PFResult;
import com.beautycoder.pflockscreen.viewmodels.PFPinCodeViewModel;
import com.albevio.journalbook.R;
import com.albevio.journalbook.baseClass.BaseActivityBinding;
import com.albevio.journalbook.databinding.ActivityLockBinding;
import com.albevio.journalbook.model.DefauktReqmodel;
import com.albevio.journalbook.model.postresponse;
import com.albevio.journalbook.retrofit.APIService;
import com.albevio.journalbook.retrofit.ApiUtils;
import com.albevio.journalbook.utils.AppPref;
import com.albevio.journalbook.utils.Constants;

import java.security.SecureRandom;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityLock extends BaseActivityBinding {


    ActivityLockBinding binding;
    String emailPattern="[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+";
    /**
     * Holds the most recently built lock fragment; each call to showLockScreenFragment(boolean)
     * replaces it.
     */
    PFLockScreenFragment fragment;
    APIService mAPIService;
    @Override
    protected void setBinding() {
        // SetEmail and the switch image read the binding, so the content view must be set before
        // them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock);
        SetEmail();
        // When the lock is off, the set-PIN and security rows are disabled; onClick also checks
        // IsLock, so those rows do nothing until a toggle-on path enables them again.
        if (AppPref.IsLock(context)){
            binding.ImgCheck.setImageResource(R.drawable.switch_on);
        }else {
            binding.ImgCheck.setImageResource(R.drawable.switch_off);
            binding.llSet.setEnabled(false);
            binding.llSecurity.setEnabled(false);
        }
        // SendOtp uses this service, so it must be assigned before any recovery request.
        mAPIService = ApiUtils.getAPIService();
        setSupportActionBar(binding.toolbar);
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setToolbar() {
        setTitle(getString(R.string.set_lock));
        binding.toolbar.setNavigationIcon(R.drawable.ic_back2);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setOnClicks() {
        binding.ImgCheck.setOnClickListener(this);
        binding.llSet.setOnClickListener(this);
        binding.llSecurity.setOnClickListener(this);
    }

    /**
     * Picks the fragment mode from the library's key state. If the PIN encryption key exists, the
     * fragment opens in auth mode, otherwise in create mode. The observer is tied to this
     * activity's lifecycle. A null result is ignored, and an error only shows a toast without
     * opening any fragment.
     */
    private void showLockScreenFragment() {
        final PFPinCodeViewModel pinCodeViewModel = new PFPinCodeViewModel();
        pinCodeViewModel.isPinCodeEncryptionKeyExist().observe(this, new Observer<PFResult<Boolean>>() {
            @Override
            public void onChanged(PFResult<Boolean> result) {
                if (result == null) {
                    return;
                }
                if (result.getError() != null) {
                    Toast.makeText(ActivityLock.this, getString(R.string.wen_wrong), Toast.LENGTH_SHORT).show();
                    return;
                }

                showLockScreenFragment(result.getResult());
            }
        });
    }

    /**
     * Builds and shows the PIN fragment: four digits, a left "can't remember" button, fingerprint
     * enabled, and with new-code validation on so a new PIN must be entered twice. In auth mode
     * the stored encoded PIN and the login listener are attached. The create listener is attached
     * in both modes.
     */
    private void showLockScreenFragment(final boolean isCodeCreated) {
        int pinLength = 4;
        String title = isCodeCreated ? getString(R.string.unloc_string)
                : getString(R.string.create_code);
        PFFLockScreenConfiguration.Builder builder = new PFFLockScreenConfiguration.Builder(this)
                .setTitle(title)
                .setCodeLength(pinLength)
                .setLeftButton(getString(R.string.cant_rember))
                .setNewCodeValidation(true)
                .setNewCodeValidationTitle(getString(R.string.input_again))
                .setUseFingerprint(true);
        fragment = new PFLockScreenFragment();

        // The left button starts recovery, which first checks the stored recovery email.
        fragment.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddRecoveryEmailnew();

            }
        });

        int mode;
        if (isCodeCreated) {
            mode = PFFLockScreenConfiguration.MODE_AUTH;
        } else {
            mode = PFFLockScreenConfiguration.MODE_CREATE;
        }
        builder.setMode(mode);
        if (isCodeCreated) {
            fragment.setEncodedPinCode(AppPref.getpasswords(this));
            fragment.setLoginListener(mLoginListener);
        }
        // The container is shown before the commit; onBackPressed and a successful code creation
        // hide it again.
        binding.FrmMain.setVisibility(View.VISIBLE);
        fragment.setConfiguration(builder.build());
        fragment.setCodeCreateListener(mCodeCreateListener);
        // replace keeps at most one lock fragment in Frm_main, so reopening swaps out the earlier
        // one.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.Frm_main, fragment)
                .commit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.Img_check:
                // Recovery email is required before the lock can change in either direction;
                // trimming makes a whitespace-only value count as missing and sends the user to
                // AddRecoveryEmail.
                if (!AppPref.getRecoveryEmail(context).trim().isEmpty()) {
                    if (AppPref.IsLock(context)){
                        // Turning off only clears the flag and leaves the encoded PIN stored, so
                        // turning it back on takes the branch below without asking for a PIN.
                        AppPref.setLock(context, false);
                        binding.ImgCheck.setImageResource(R.drawable.switch_off);
                    }else {
                        // No stored encoded PIN means none was created yet, so the key check
                        // decides the fragment mode.
                        if (AppPref.getpasswords(context).equals("")) {
                            showLockScreenFragment();
                        }else {
                            AppPref.setLock(context, true);
                            binding.ImgCheck.setImageResource(R.drawable.switch_on);
                            binding.FrmMain.setVisibility(View.GONE);
                            binding.llSet.setEnabled(true);
                            binding.llSecurity.setEnabled(true);
                        }

                    }
                }else {
                    AddRecoveryEmail();
                }
                break;

            case R.id.ll_set:
                // Only active while locked: in auth mode the user must enter the current PIN, and
                // the login listener then opens create mode to set a new one.
                if (AppPref.IsLock(context)){
                    showLockScreenFragment();
                }
                break;
            case R.id.ll_security:
                if (AppPref.IsLock(context)){
                    EditRecoveryEmail();
                }
                break;

        }
    }

    /**
     * Runs after the user has entered a new PIN twice with matching values. It stores the
     * library's encoded form of the PIN, not the raw digits. It then sets the same UI state as the
     * direct enable branch in onClick: switch on, container hidden, rows enabled.
     */
    private final PFLockScreenFragment.OnPFLockScreenCodeCreateListener mCodeCreateListener =
            new  PFLockScreenFragment.OnPFLockScreenCodeCreateListener() {
                @Override
                public void onCodeCreated(String encodedCode) {
                    Toast.makeText(ActivityLock.this, getString(R.string.code_created),
                            Toast.LENGTH_SHORT).show();
                    AppPref.setpassword(ActivityLock.this,encodedCode);
                    AppPref.setLock(context, true);
                    binding.ImgCheck.setImageResource(R.drawable.switch_on);
                    binding.FrmMain.setVisibility(View.GONE);
                    binding.llSet.setEnabled(true);
                    binding.llSecurity.setEnabled(true);
                }

                @Override
                public void onNewCodeValidationFailed() {
                    Toast.makeText(ActivityLock.this, getString(R.string.val_error),
                            Toast.LENGTH_SHORT).show();
                }
            };


    /**
     * A successful PIN or fingerprint login opens create mode, so this login is the gate for
     * choosing a new PIN. A failed attempt only shows a toast and leaves the fragment as it is.
     */
    private final PFLockScreenFragment.OnPFLockScreenLoginListener mLoginListener =
            new PFLockScreenFragment.OnPFLockScreenLoginListener() {

                @Override
                public void onCodeInputSuccessful() {
                    Toast.makeText(ActivityLock.this, getString(R.string.sucessfull),
                            Toast.LENGTH_SHORT).show();
                    showLockScreenFragment(false);
                }

                @Override
                public void onFingerprintSuccessful() {
                    showLockScreenFragment(false);
                    Toast.makeText(ActivityLock.this, getString(R.string.finger_succ),
                            Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onPinLoginFailed() {
                    Toast.makeText(ActivityLock.this, getString(R.string.pin_failed),
                            Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFingerprintLoginFailed() {
                    Toast.makeText(ActivityLock.this, getString(R.string.fin_failed),
                            Toast.LENGTH_SHORT).show();
                }
            };


    /**
     * Recovery dialog opened from the fragment's left button; it cannot be dismissed by back or an
     * outside touch, only by Cancel or a successful check. The input must equal the stored
     * recovery email ignoring case, and a wrong entry keeps the dialog open with a toast.
     */
    public void AddRecoveryEmailnew() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_addtag);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        final EditText editText = dialog.findViewById(R.id.Edit_tag);
        TextView txtAdd = dialog.findViewById(R.id.Txt_add);
        TextView txttitle = dialog.findViewById(R.id.txt_title);
        txttitle.setText(R.string.txt_recovery);
        dialog.setCancelable(false);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        txtAdd.setText(getString(R.string.save));
        dialog.findViewById(R.id.Btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!editText.getText().toString().trim().isEmpty() && editText.getText().toString().equalsIgnoreCase(AppPref.getRecoveryEmail(context))) {
                    if (!editText.getText().toString().trim().isEmpty()) {
                        String data = "";
                        // If encryption throws, data stays "" and the request is still sent with
                        // it.
                        try {
                            data = Constants.encryptMsg(Constants.token  + "-"+  Constants.getUniqueId(), Constants.generateKey());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // nextInt(10000) gives 0 to 9999, and %04d pads it to four digits, e.g. 42
                        // becomes "0042". The value is kept in Constants.Passcode so AddOTP can
                        // compare the user's entry with it.
                        int randomPIN = new SecureRandom().nextInt(10000);
                        String value = String.format("%04d", randomPIN);
                        Constants.Passcode=value;
                        SendOtp(AppPref.getRecoveryEmail(context),data,Constants.Passcode);
                        dialog.dismiss();
                    } else {
                        Toast.makeText(context, getString(R.string.enter_otp), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    if (editText.getText().toString().trim().isEmpty()){
                        Toast.makeText(context, getString(R.string.enter_email), Toast.LENGTH_SHORT).show();
                    }else if (!editText.getText().toString().equals(AppPref.getRecoveryEmail(context))){
                        Toast.makeText(context, getString(R.string.wrong_email), Toast.LENGTH_SHORT).show();
                    }
                }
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

    /**
     * Sends the email, the data from AddRecoveryEmailnew and the code as a DefauktReqmodel through
     * VerifyOTP. Without a connection it only shows a toast and makes no request. The loader stays
     * visible until the callback runs.
     */
    private void SendOtp(String email,String key,String otp) {
        if (Constants.isInternetConnection(context)) {
            DefauktReqmodel defauktReqmodel = new DefauktReqmodel(email,key,otp);
            Call<postresponse> call = mAPIService.VerifyOTP(defauktReqmodel);
            binding.progressLoader.setVisibility(View.VISIBLE);
            try {
                call.enqueue(new Callback<postresponse>() {
                    @Override
                    public void onResponse(Call<postresponse> call, Response<postresponse> response) {
                        // An error status has no body: the loader is only hidden.
                        if (response.body() != null && response.body().getMessage().equals(getString(R.string.otp_sent))) {
                            Toast.makeText(context, getString(R.string.otp_sent), Toast.LENGTH_SHORT).show();
                            AddOTP();
                        }else if (response.body() != null && response.body().getMessage().equals(getString(R.string.otp_expire))) {
                            Toast.makeText(context, getString(R.string.otp_expire), Toast.LENGTH_SHORT).show();

                        }
                        binding.progressLoader.setVisibility(View.GONE);
                    }
                    @Override
                    public void onFailure(Call<postresponse> call, Throwable t) {
                        binding.progressLoader.setVisibility(View.GONE);
                    }
                });
            } catch (Exception e) {
                binding.progressLoader.setVisibility(View.GONE);
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, getString(R.string.net_un), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Edits the recovery email from a dialog prefilled with the current value. Unlike the other
     * dialogs it can be cancelled by back or an outside touch. A valid address is stored escaped
     * through Constants.getEscapeString, and an invalid one keeps the dialog open. SetEmail runs
     * after every Save press, valid or not.
     */
    public void EditRecoveryEmail() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_addtag);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final EditText editText = dialog.findViewById(R.id.Edit_tag);
        TextView txtAdd = dialog.findViewById(R.id.Txt_add);
        TextView txttitle = dialog.findViewById(R.id.txt_title);
        txttitle.setText(getString(R.string.txt_recovery));
        editText.setText(AppPref.getRecoveryEmail(context));
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        txtAdd.setText(getString(R.string.save));
        dialog.findViewById(R.id.Btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!editText.getText().toString().trim().isEmpty() && editText.getText().toString().trim().matches(emailPattern)) {
                    AppPref.setRecoveryEmail(context, Constants.getEscapeString(editText.getText().toString()));
                    dialog.dismiss();
                }else {
                    if (!editText.getText().toString().trim().matches(emailPattern)){
                        Toast.makeText(context, getString(R.string.invalid_email), Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(context, getString(R.string.enter_email), Toast.LENGTH_SHORT).show();
                    }
                }
                SetEmail();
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

    /**
     * Shows the stored recovery email or hides the label when it is empty. There is no trim here,
     * unlike the toggle check in onClick.
     */
    public void SetEmail(){
        if (!AppPref.getRecoveryEmail(context).isEmpty()){
            binding.TxtEmail.setText(AppPref.getRecoveryEmail(context));
            binding.TxtEmail.setVisibility(View.VISIBLE);
        }else{
            binding.TxtEmail.setVisibility(View.GONE);
        }
    }


    /**
     * Asks for the code sent by SendOtp, with a number keyboard. The trimmed input is compared as
     * a string with Constants.Passcode, so for "0042" the user must type all four digits. A match
     * opens create mode directly, which skips entering the old PIN. The dialog closes after any
     * Save press, so a wrong code means starting recovery again from the left button.
     */
    public void AddOTP() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_addtag);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        final EditText editText = dialog.findViewById(R.id.Edit_tag);
        TextView txtAdd = dialog.findViewById(R.id.Txt_add);
        dialog.setCancelable(false);
        TextView txttitle = dialog.findViewById(R.id.txt_title);
        txttitle.setText(R.string.send_otp);
        txtAdd.setText(getString(R.string.save));
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialog.findViewById(R.id.Btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!editText.getText().toString().trim().isEmpty() && Constants.Passcode.equals(editText.getText().toString().trim())) {
                    Toast.makeText(context, getString(R.string.succesfull_verify), Toast.LENGTH_SHORT).show();
                    showLockScreenFragment(false);
                } else {
                    Toast.makeText(context, getString(R.string.wen_wrong), Toast.LENGTH_SHORT).show();
                }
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

    /**
     * First-time email setup reached from the toggle. A valid email is saved, the label is
     * refreshed, and the PIN flow starts in the same step. The lock flag itself is set only later,
     * by mCodeCreateListener.
     */
    public void AddRecoveryEmail() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_addtag);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final EditText editText = dialog.findViewById(R.id.Edit_tag);
        TextView txtAdd = dialog.findViewById(R.id.Txt_add);
        TextView txttitle = dialog.findViewById(R.id.txt_title);
        txttitle.setText(R.string.txt_recovery);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        txtAdd.setText(getString(R.string.save));
        dialog.findViewById(R.id.Btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!editText.getText().toString().trim().isEmpty() && editText.getText().toString().trim().matches(emailPattern)) {
                    AppPref.setRecoveryEmail(context, Constants.getEscapeString(editText.getText().toString()));
                    SetEmail();
                    showLockScreenFragment();
                    dialog.dismiss();
                }else {
                    if (!editText.getText().toString().trim().matches(emailPattern)){
                        Toast.makeText(context, getString(R.string.invalid_email), Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(context, getString(R.string.enter_email), Toast.LENGTH_SHORT).show();
                    }
                }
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

    /**
     * The toolbar's back icon also calls this. While the PIN container is visible, back only hides
     * it and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (binding.FrmMain.getVisibility() == View.VISIBLE){
            binding.FrmMain.setVisibility(View.GONE);
        }else {
            super.onBackPressed();
        }
    }
}
