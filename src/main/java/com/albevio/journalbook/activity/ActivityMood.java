/*
 * Lets the user pick one of five mood styles, saves the choice to AppPref at once, and tells the
 * opener on exit whether it changed. initVariable marks the saved style's check image. onClick
 * then swaps the selected and uncheck images among the five checks, stores the new style and sets
 * IsChange. Style 1 can be picked in any version; styles 2 to 5 are stored only when
 * AppPref.IsProVersion is true, and otherwise ProVersionActivity opens. Tinting happens only under
 * the THEME_1 day/night theme: SetColorFilter paints every check with mood_radio, and the chosen
 * check is then tinted with Btn_color.
 */
package com.albevio.journalbook.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.albevio.journalbook.R;
import com.albevio.journalbook.baseClass.BaseActivityBinding;
import com.albevio.journalbook.database.AppDataBase;
import com.albevio.journalbook.databinding.ActivityMoodBinding;
import com.albevio.journalbook.utils.AppPref;
import com.albevio.journalbook.utils.Constants;

import javax.annotation.Nullable;

public class ActivityMood extends BaseActivityBinding {

    /**
     * Inflated layout that every other method reads its views from, so setBinding has to run
     * before any of them touches it.
     */
    ActivityMoodBinding binding;
    AppDataBase db;
    /**
     * Becomes true only when a tap stores a style that differs from the saved one, and is never
     * reset. Switching from style 1 to 2 and back to 1 therefore still reports a change, even
     * though the final style equals the first.
     */
    boolean IsChange = false;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mood);
        db = AppDataBase.getAppDatabase(context);
        setSupportActionBar(binding.toolbar);
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void initVariable() {

        // Only the saved style's check gets the selected image here; the other checks keep the
        // image the layout gives them. If the stored value matches none of the five constants, no
        // check is marked.
        if (AppPref.getMoodStyle(context) == Constants.MOOD_STYLE1) {
            binding.check1.setImageResource(R.drawable.selected);
            // The Btn_color tint is applied only under THEME_1; under any other theme this code
            // sets no tint at all.
            if (AppPref.getDayNightTheme(context).equals("THEME_1")) {
                binding.check1.setColorFilter(ContextCompat.getColor(context, R.color.Btn_color), PorterDuff.Mode.SRC_ATOP);
            }

        } else if (AppPref.getMoodStyle(context) == Constants.MOOD_STYLE2) {
            binding.check2.setImageResource(R.drawable.selected);
            if (AppPref.getDayNightTheme(context).equals("THEME_1")) {
                binding.check2.setColorFilter(ContextCompat.getColor(context, R.color.Btn_color), PorterDuff.Mode.SRC_ATOP);
            }

        } else if (AppPref.getMoodStyle(context) == Constants.MOOD_STYLE3) {
            binding.check3.setImageResource(R.drawable.selected);
            if (AppPref.getDayNightTheme(context).equals("THEME_1")) {
                binding.check3.setColorFilter(ContextCompat.getColor(context, R.color.Btn_color), PorterDuff.Mode.SRC_ATOP);
            }

        } else if (AppPref.getMoodStyle(context) == Constants.MOOD_STYLE4) {
            binding.check4.setImageResource(R.drawable.selected);
            if (AppPref.getDayNightTheme(context).equals("THEME_1")) {
                binding.check4.setColorFilter(ContextCompat.getColor(context, R.color.Btn_color), PorterDuff.Mode.SRC_ATOP);
            }

        } else if (AppPref.getMoodStyle(context) == Constants.MOOD_STYLE5) {
            binding.check5.setImageResource(R.drawable.selected);
            if (AppPref.getDayNightTheme(context).equals("THEME_1")) {
                binding.check5.setColorFilter(ContextCompat.getColor(context, R.color.Btn_color), PorterDuff.Mode.SRC_ATOP);
            }

        }


    }

    @Override
    protected void setToolbar() {
        setTitle(getString(R.string.mood_style));
        binding.toolbar.setNavigationIcon(R.drawable.ic_back2);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void setOnClicks() {
        binding.check1.setOnClickListener(this);
        binding.check2.setOnClickListener(this);
        binding.check3.setOnClickListener(this);
        binding.check4.setOnClickListener(this);
        binding.check5.setOnClickListener(this);

    }

    @Override
    protected void initMethods() {
        // In the pro version the four lock overlays are hidden. Otherwise their visibility is left
        // as the layout defines it, and the pro checks in onClick still guard the locked styles.
        if (AppPref.IsProVersion(context)) {
            binding.frmLock1.setVisibility(View.GONE);
            binding.frmLock2.setVisibility(View.GONE);
            binding.frmLock3.setVisibility(View.GONE);
            binding.frmLock4.setVisibility(View.GONE);
        }
    }

    /**
     * Every case follows the same order: reset all tints, return early if the tapped style is
     * already saved, swap the images, save the style, then tint the chosen check. The early return
     * comes before the save and before IsChange is set. For example, tapping check_3 while style 3
     * is saved leaves the images, the preference and IsChange untouched.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Style 1 has no pro check, so it stays selectable in the free version.
            case R.id.check_1:

                // The tint reset runs before the same-style check, so it also happens on a tap
                // that changes nothing.
                SetColorFilter();

                if (AppPref.getMoodStyle(context) == Constants.MOOD_STYLE1)
                    return;
                IsChange = true;
                binding.check1.setImageResource(R.drawable.selected);
                binding.check2.setImageResource(R.drawable.uncheck);
                binding.check3.setImageResource(R.drawable.uncheck);
                binding.check4.setImageResource(R.drawable.uncheck);
                binding.check5.setImageResource(R.drawable.uncheck);

                // Saved immediately rather than on exit; the result intent only reports that a
                // change happened, not which style was chosen.
                AppPref.setMoodStyle(context, Constants.MOOD_STYLE1);
                if (AppPref.getDayNightTheme(context).equals("THEME_1")) {
                    binding.check1.setColorFilter(ContextCompat.getColor(context, R.color.Btn_color), PorterDuff.Mode.SRC_ATOP);
                }
                break;

            case R.id.check_2:
                // Styles 2 to 5 are gated here. Without the pro version, no image, tint or
                // preference is changed, and the upgrade screen is opened instead.
                if (AppPref.IsProVersion(context)) {

                    SetColorFilter();

                    if (AppPref.getMoodStyle(context) == Constants.MOOD_STYLE2)
                        return;
                    IsChange = true;
                    binding.check1.setImageResource(R.drawable.uncheck);
                    binding.check3.setImageResource(R.drawable.uncheck);
                    binding.check4.setImageResource(R.drawable.uncheck);
                    binding.check5.setImageResource(R.drawable.uncheck);
                    binding.check2.setImageResource(R.drawable.selected);

                    AppPref.setMoodStyle(context, Constants.MOOD_STYLE2);

                    if (AppPref.getDayNightTheme(context).equals("THEME_1")) {
                        binding.check2.setColorFilter(ContextCompat.getColor(context, R.color.Btn_color), PorterDuff.Mode.SRC_ATOP);
                    }

                } else {

                    OPenProActivity();
                }
                break;

            case R.id.check_3:
                if (AppPref.IsProVersion(context)) {

                    SetColorFilter();

                    if (AppPref.getMoodStyle(context) == Constants.MOOD_STYLE3)
                        return;
                    IsChange = true;
                    binding.check2.setImageResource(R.drawable.uncheck);
                    binding.check1.setImageResource(R.drawable.uncheck);
                    binding.check4.setImageResource(R.drawable.uncheck);
                    binding.check5.setImageResource(R.drawable.uncheck);

                    binding.check3.setImageResource(R.drawable.selected);

                    AppPref.setMoodStyle(context, Constants.MOOD_STYLE3);

                    if (AppPref.getDayNightTheme(context).equals("THEME_1")) {
                        binding.check3.setColorFilter(ContextCompat.getColor(context, R.color.Btn_color), PorterDuff.Mode.SRC_ATOP);
                    }

                } else {

                    OPenProActivity();
                }
                break;

            case R.id.check_4:
                if (AppPref.IsProVersion(context)) {

                    SetColorFilter();

                    if (AppPref.getMoodStyle(context) == Constants.MOOD_STYLE4)
                        return;
                    IsChange = true;
                    binding.check2.setImageResource(R.drawable.uncheck);
                    binding.check3.setImageResource(R.drawable.uncheck);
                    binding.check1.setImageResource(R.drawable.uncheck);
                    binding.check5.setImageResource(R.drawable.uncheck);
                    AppPref.setMoodStyle(context, Constants.MOOD_STYLE4);
                    binding.check4.setImageResource(R.drawable.selected);
                    if (AppPref.getDayNightTheme(context).equals("THEME_1")) {
                        binding.check4.setColorFilter(ContextCompat.getColor(context, R.color.Btn_color), PorterDuff.Mode.SRC_ATOP);
                    }

                } else {
                    OPenProActivity();
                }
                break;

            case R.id.check_5:
                if (AppPref.IsProVersion(context)) {

                    SetColorFilter();

                    if (AppPref.getMoodStyle(context) == Constants.MOOD_STYLE5)
                        return;
                    IsChange = true;

                    binding.check2.setImageResource(R.drawable.uncheck);
                    binding.check3.setImageResource(R.drawable.uncheck);
                    binding.check4.setImageResource(R.drawable.uncheck);
                    binding.check1.setImageResource(R.drawable.uncheck);

                    AppPref.setMoodStyle(context, Constants.MOOD_STYLE5);
                    binding.check5.setImageResource(R.drawable.selected);
                    if (AppPref.getDayNightTheme(context).equals("THEME_1")) {
                        binding.check5.setColorFilter(ContextCompat.getColor(context, R.color.Btn_color), PorterDuff.Mode.SRC_ATOP);
                    }

                } else {
                    OPenProActivity();
                }
                break;
        }
    }

    /**
     * Resets all five checks to the mood_radio tint so that the one tinted afterwards is the only
     * check carrying Btn_color. Under any theme other than THEME_1 it does nothing, matching the
     * other tint calls.
     */
    public void SetColorFilter() {

        if (AppPref.getDayNightTheme(context).equals("THEME_1")) {
            binding.check1.setColorFilter(ContextCompat.getColor(context, R.color.mood_radio), PorterDuff.Mode.SRC_ATOP);
            binding.check2.setColorFilter(ContextCompat.getColor(context, R.color.mood_radio), PorterDuff.Mode.SRC_ATOP);
            binding.check3.setColorFilter(ContextCompat.getColor(context, R.color.mood_radio), PorterDuff.Mode.SRC_ATOP);
            binding.check4.setColorFilter(ContextCompat.getColor(context, R.color.mood_radio), PorterDuff.Mode.SRC_ATOP);
            binding.check5.setColorFilter(ContextCompat.getColor(context, R.color.mood_radio), PorterDuff.Mode.SRC_ATOP);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * Starts the upgrade screen without asking for a result; this screen remains underneath it,
     * and its state is left as it was.
     */
    public void OPenProActivity() {
        Intent intent = new Intent(this, ProVersionActivity.class);
        startActivity(intent);
    }

    /**
     * Result code Constants.FROM_MOOD carries IsChange under Constants.IS_UPDATE, so the opener can
     * skip refreshing when nothing changed.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(Constants.IS_UPDATE, IsChange);
        // Constants.FROM_MOOD is used as the result code itself rather than RESULT_OK, so the
        // opener identifies this screen by comparing resultCode.
        setResult(Constants.FROM_MOOD, intent);
        finish();
        super.onBackPressed();
    }
}
