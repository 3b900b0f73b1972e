// Stand-in for the rating dialog library (com.codemybrainsout.ratingdialog): a small working
// dialog, its views built in code. It shows the icon, title and five stars. A rating at or above
// the threshold is reported with thresholdCleared true and opens the store page (playstoreUrl);
// a lower one is reported with thresholdCleared false and turns the dialog into the feedback form,
// whose submit hands the typed text to the form listener. The negative button closes the dialog.
// It shows from the session-th call of show() on (the count is kept in SharedPreferences).
package com.codemybrainsout.ratingdialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

/**
 * Builds the dialog's views in code, counts calls of show() in its own preferences and swaps the
 * stars for the feedback form on a low rating; unlike the library, it keeps no never-show-again
 * flag.
 */
public class RatingDialog extends Dialog {

    private static final String PREFS = "com.codemybrainsout.ratingdialog";
    private static final String KEY_SHOW_COUNT = "show_count";

    private final Builder builder;

    private RatingDialog(Builder builder) {
        // a light dialog under every app theme: the colours the app passes are meant for one
        super(builder.context, android.R.style.Theme_Material_Light_Dialog);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int padding = dp(16);

        LinearLayout root = column(context);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout ratingPanel = column(context);
        ratingPanel.setGravity(Gravity.CENTER_HORIZONTAL);
        if (builder.icon != null) {
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(builder.icon);
            ratingPanel.addView(icon, new LinearLayout.LayoutParams(dp(64), dp(64)));
        }
        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setGravity(Gravity.CENTER);
        setTextColor(title, builder.titleTextColor);
        ratingPanel.addView(title);
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        if (builder.ratingBarColor != 0) {
            ratingBar.setProgressTintList(ColorStateList.valueOf(color(builder.ratingBarColor)));
        }
        if (builder.ratingBarBackgroundColor != 0) {
            ratingBar.setProgressBackgroundTintList(ColorStateList.valueOf(color(builder.ratingBarBackgroundColor)));
        }
        ratingPanel.addView(ratingBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button negative = button(context, builder.negativeButtonText, builder.negativeButtonTextColor);
        // Only closes the dialog, whereas the library's negative button also records that the
        // dialog should never show again.
        negative.setOnClickListener(v -> dismiss());
        ratingPanel.addView(negative);
        root.addView(ratingPanel);

        LinearLayout formPanel = column(context);
        formPanel.setVisibility(View.GONE);
        TextView formTitle = new TextView(context);
        formTitle.setText(builder.formTitle);
        setTextColor(formTitle, builder.titleTextColor);
        formPanel.addView(formTitle);
        EditText feedback = new EditText(context);
        feedback.setHint(builder.formHint);
        formPanel.addView(feedback);
        LinearLayout formButtons = new LinearLayout(context);
        formButtons.setGravity(Gravity.END);
        Button cancel = button(context, builder.formCancelText, builder.negativeButtonTextColor);
        cancel.setOnClickListener(v -> dismiss());
        formButtons.addView(cancel);
        Button submit = button(context, builder.formSubmitText, builder.positiveButtonTextColor);
        submit.setOnClickListener(v -> {
            if (builder.formListener != null) {
                // Empty feedback is passed on too, as an empty string after the trim, unlike the
                // library, which shakes the field and keeps the form open.
                builder.formListener.onFormSubmitted(feedback.getText().toString().trim());
            }
            dismiss();
        });
        formButtons.addView(submit);
        formPanel.addView(formButtons);
        root.addView(formPanel);

        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            boolean thresholdCleared = rating >= builder.threshold;
            if (builder.ratingListener != null) {
                builder.ratingListener.onRatingSelected(rating, thresholdCleared);
            }
            if (thresholdCleared) {
                openStorePage();
                dismiss();
            } else {
                ratingPanel.setVisibility(View.GONE);
                formPanel.setVisibility(View.VISIBLE);
            }
        });
        setContentView(root);
    }

    /** Shows the dialog once show() has been called session times, counting this call. */
    @Override
    public void show() {
        SharedPreferences prefs = getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int count = prefs.getInt(KEY_SHOW_COUNT, 0) + 1;
        prefs.edit().putInt(KEY_SHOW_COUNT, count).apply();
        // Once the count reaches session, every later call shows the dialog. The library restarts
        // its count after showing instead: with session 3 it shows on the 3rd and 6th calls, while
        // here it shows on the 3rd, 4th, 5th and every call after.
        if (count >= builder.session) {
            super.show();
        }
    }

    private void openStorePage() {
        // With no URL nothing opens, while the library falls back to the app's store page built
        // from its package name.
        if (TextUtils.isEmpty(builder.playstoreUrl)) {
            return;
        }
        try {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.playstoreUrl))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
            // no app can open the store page
        }
    }

    private LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    private Button button(Context context, String text, int colorRes) {
        Button button = new Button(context);
        button.setText(text);
        setTextColor(button, colorRes);
        // dark behind light text, light behind dark text, so the asked text colour stays readable
        button.setBackgroundColor(ColorUtils.calculateLuminance(button.getCurrentTextColor()) > 0.5 ? 0xFF455A64 : 0xFFF5F5F5);
        return button;
    }

    private void setTextColor(TextView view, int colorRes) {
        if (colorRes != 0) {
            view.setTextColor(color(colorRes));
        }
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    public static class Builder {

        private final Context context;
        private int session = 1;
        private float threshold = 1;
        private String title;
        private Drawable icon;
        private int titleTextColor;
        private String negativeButtonText;
        private int positiveButtonTextColor;
        private int negativeButtonTextColor;
        private String formTitle;
        private String formHint;
        private String formSubmitText;
        private String formCancelText;
        private int ratingBarColor;
        private int ratingBarBackgroundColor;
        private String playstoreUrl;
        private RatingDialogListener ratingListener;
        private RatingDialogFormListener formListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder session(int session) {
            this.session = session;
            return this;
        }

        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder titleTextColor(int colorRes) {
            this.titleTextColor = colorRes;
            return this;
        }

        public Builder negativeButtonText(String text) {
            this.negativeButtonText = text;
            return this;
        }

        public Builder positiveButtonTextColor(int colorRes) {
            this.positiveButtonTextColor = colorRes;
            return this;
        }

        public Builder negativeButtonTextColor(int colorRes) {
            this.negativeButtonTextColor = colorRes;
            return this;
        }

        public Builder formTitle(String formTitle) {
            this.formTitle = formTitle;
            return this;
        }

        public Builder formHint(String formHint) {
            this.formHint = formHint;
            return this;
        }

        public Builder formSubmitText(String text) {
            this.formSubmitText = text;
            return this;
        }

        public Builder formCancelText(String text) {
            this.formCancelText = text;
            return this;
        }

        public Builder ratingBarColor(int colorRes) {
            this.ratingBarColor = colorRes;
            return this;
        }

        public Builder ratingBarBackgroundColor(int colorRes) {
            this.ratingBarBackgroundColor = colorRes;
            return this;
        }

        public Builder playstoreUrl(String playstoreUrl) {
            this.playstoreUrl = playstoreUrl;
            return this;
        }

        public Builder onRatingChanged(RatingDialogListener listener) {
            this.ratingListener = listener;
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener listener) {
            this.formListener = listener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(this);
        }

        public interface RatingDialogListener {
            void onRatingSelected(float rating, boolean thresholdCleared);
        }

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }
    }
}
