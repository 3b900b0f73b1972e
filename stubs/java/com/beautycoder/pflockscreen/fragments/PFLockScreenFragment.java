// Stand-in for the PFLockScreen library's PFLockScreenFragment (com.beautycoder.pflockscreen.fragments),
// which cannot be had here: a PIN pad built in code (title, code dots, digits 0-9, delete, left button).
// In create mode the typed code (typed twice when new-code validation is on) is encoded and handed to
// the create listener; in login mode it is checked against the encoded code given to the fragment.
// There is no fingerprint device here, so the fingerprint listener calls never come.
package com.beautycoder.pflockscreen.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.beautycoder.pflockscreen.PFFLockScreenConfiguration;
import com.beautycoder.pflockscreen.security.PFCodeEncoder;

public class PFLockScreenFragment extends Fragment {

    public interface OnPFLockScreenCodeCreateListener {
        void onCodeCreated(String encodedCode);

        void onNewCodeValidationFailed();
    }

    public interface OnPFLockScreenLoginListener {
        void onCodeInputSuccessful();

        void onFingerprintSuccessful();

        void onPinLoginFailed();

        void onFingerprintLoginFailed();
    }

    private static final String DELETE = "Delete";

    private PFFLockScreenConfiguration configuration;
    private View.OnClickListener leftButtonListener;
    private OnPFLockScreenCodeCreateListener codeCreateListener;
    private OnPFLockScreenLoginListener loginListener;
    private String encodedPinCode;
    private final StringBuilder code = new StringBuilder();
    /** The first entry of a new code while the confirmation is awaited, else null. */
    private String firstCode;
    private TextView titleView;
    private TextView codeView;

    public void setConfiguration(PFFLockScreenConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setOnLeftButtonClickListener(View.OnClickListener listener) {
        leftButtonListener = listener;
    }

    public void setCodeCreateListener(OnPFLockScreenCodeCreateListener listener) {
        codeCreateListener = listener;
    }

    public void setLoginListener(OnPFLockScreenLoginListener listener) {
        loginListener = listener;
    }

    public void setEncodedPinCode(String encodedPinCode) {
        this.encodedPinCode = encodedPinCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        if (configuration == null) {
            configuration = new PFFLockScreenConfiguration.Builder(context).build();
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);
        root.setClickable(true);
        titleView = label(context, 20);
        titleView.setText(firstCode == null ? configuration.getTitle() : configuration.getNewCodeValidationTitle());
        codeView = label(context, 28);
        root.addView(titleView);
        root.addView(codeView);
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int column = 0; column < 3; column++) {
                String key = keys[row * 3 + column];
                Button button = new Button(context);
                button.setText(key);
                button.setContentDescription(key);
                button.setVisibility(key.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                button.setOnClickListener(v -> onKey(key));
                line.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        String leftText = configuration.getLeftButton();
        if (leftText != null && !leftText.isEmpty()) {
            Button left = new Button(context);
            left.setText(leftText);
            left.setOnClickListener(v -> {
                if (leftButtonListener != null) {
                    leftButtonListener.onClick(v);
                }
            });
            root.addView(left);
        }
        showCode();
        return root;
    }

    private TextView label(Context context, float size) {
        TextView view = new TextView(context);
        view.setTextSize(size);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 16, 0, 16);
        return view;
    }

    private void showCode() {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < configuration.getCodeLength(); i++) {
            dots.append(i < code.length() ? '\u25CF' : '\u25CB');
        }
        codeView.setText(dots);
    }

    private void onKey(String key) {
        if (DELETE.equals(key)) {
            if (code.length() > 0) {
                code.setLength(code.length() - 1);
            }
        } else if (code.length() < configuration.getCodeLength()) {
            code.append(key);
        }
        showCode();
        // The code is handled as soon as its last digit is typed; in create mode the library
        // instead shows a next button that must be pressed first.
        if (code.length() == configuration.getCodeLength()) {
            String typed = code.toString();
            code.setLength(0);
            showCode();
            onCodeTyped(typed);
        }
    }

    private void onCodeTyped(String typed) {
        if (configuration.getMode() == PFFLockScreenConfiguration.MODE_AUTH) {
            if (loginListener == null) {
                return;
            }
            if (PFCodeEncoder.check(requireContext(), typed, encodedPinCode)) {
                loginListener.onCodeInputSuccessful();
            } else {
                loginListener.onPinLoginFailed();
            }
            return;
        }
        if (configuration.isNewCodeValidation() && firstCode == null) {
            firstCode = typed;
            titleView.setText(configuration.getNewCodeValidationTitle());
            return;
        }
        boolean confirmed = firstCode == null || firstCode.equals(typed);
        firstCode = null;
        titleView.setText(configuration.getTitle());
        if (codeCreateListener == null) {
            return;
        }
        if (confirmed) {
            codeCreateListener.onCodeCreated(PFCodeEncoder.encode(requireContext(), typed));
        } else {
            codeCreateListener.onNewCodeValidationFailed();
        }
    }
}
