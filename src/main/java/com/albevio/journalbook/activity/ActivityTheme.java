/*
 * Shows a preview for each of four themes and returns the applied one to the opener. initVariable
 * previews the stored day/night theme, falling back to theme 1 for an unknown value, and shows the
 * pro badges unless the pro version is active. Tile taps set theme and swap the preview through
 * OnTheme1 to OnTheme4. Apply copies theme into done and closes, and onBackPressed returns done.
 */
package com.albevio.journalbook.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.albevio.journalbook.R;
import com.albevio.journalbook.baseClass.BaseActivityBinding;
import com.albevio.journalbook.databinding.ActivityThemeBinding;
import com.albevio.journalbook.utils.AppPref;
import com.albevio.journalbook.utils.Constants;

/**
 * Previews the four themes and returns the picked one with result code Constants.FROM_THEME. This
 * screen never writes the theme preference itself.
 */
public class ActivityTheme extends BaseActivityBinding {


    ActivityThemeBinding binding;
    /**
     * The tile tapped last, 1 to 4, or -1 while no tile has been tapped. The preview loaded at
     * start does not set it, so Apply without a tap returns -1.
     */
    int theme = -1;
    /**
     * The value handed back to the opener: an applied theme, or -1 when nothing was applied or a
     * locked theme was refused.
     */
    int done = -1;

    @Override
    protected void setBinding() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_theme);
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void initVariable() {

        if (AppPref.getDayNightTheme(context).equals("THEME_1"))
            OnTheme1();
        else if (AppPref.getDayNightTheme(context).equals("THEME_2"))
            OnTheme2();
        else if (AppPref.getDayNightTheme(context).equals("THEME_3"))
            OnTheme3();
        else if (AppPref.getDayNightTheme(context).equals("THEME_4"))
            OnTheme4();
        else
            OnTheme1();

        if (AppPref.IsProVersion(context)) {
            binding.ImgPro1.setVisibility(View.GONE);
            binding.ImgPro2.setVisibility(View.GONE);
        } else {
            binding.ImgPro1.setVisibility(View.VISIBLE);
            binding.ImgPro2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {
        binding.theme1.setOnClickListener(this);
        binding.theme2.setOnClickListener(this);
        binding.theme3.setOnClickListener(this);
        binding.theme4.setOnClickListener(this);
        binding.CardApply.setOnClickListener(this);
        binding.ImgClose.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {

    }


    /**
     * Each OnThemeN shows only its own selection mark and loads the matching preview and
     * background drawables.
     */
    public void OnTheme1() {
        binding.selected1.setVisibility(View.VISIBLE);
        binding.selected2.setVisibility(View.GONE);
        binding.selected3.setVisibility(View.GONE);
        binding.selected4.setVisibility(View.GONE);

        binding.ImgTheme.setImageResource(R.drawable.theme_1);
        binding.bkgTheme.setBackgroundResource(R.drawable.bgtheme_1);
    }

    public void OnTheme2() {
        binding.selected2.setVisibility(View.VISIBLE);
        binding.selected1.setVisibility(View.GONE);
        binding.selected3.setVisibility(View.GONE);
        binding.selected4.setVisibility(View.GONE);

        binding.ImgTheme.setImageResource(R.drawable.theme_2);
        binding.bkgTheme.setBackgroundResource(R.drawable.bgtheme_2);
    }

    public void OnTheme3() {
        binding.selected3.setVisibility(View.VISIBLE);
        binding.selected1.setVisibility(View.GONE);
        binding.selected2.setVisibility(View.GONE);
        binding.selected4.setVisibility(View.GONE);

        binding.ImgTheme.setImageResource(R.drawable.theme_3);
        binding.bkgTheme.setBackgroundResource(R.drawable.bgtheme_3);
    }

    public void OnTheme4() {
        binding.selected4.setVisibility(View.VISIBLE);
        binding.selected1.setVisibility(View.GONE);
        binding.selected2.setVisibility(View.GONE);
        binding.selected3.setVisibility(View.GONE);

        binding.ImgTheme.setImageResource(R.drawable.theme_4);
        binding.bkgTheme.setBackgroundResource(R.drawable.bgtheme_4);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.theme_1:
                theme = 1;
                OnTheme1();
                break;

            case R.id.theme_2:
                theme = 2;
                OnTheme2();
                break;

            case R.id.theme_3:
                theme = 3;
                OnTheme3();
                break;

            case R.id.theme_4:
                theme = 4;
                OnTheme4();
                break;

            case R.id.Card_apply:
                done = theme;
                // Themes 3 and 4 need the pro version. Without it, done goes back to -1 and
                // ProVersionActivity opens while this screen stays. For example, tapping theme 4,
                // then Apply, then backing out returns -1; tapping theme 2 and then Apply returns
                // 2 and closes.
                if ((theme == 3 || theme == 4) && !AppPref.IsProVersion(context)) {
                    done = -1;
                    OPenProActivity();
                } else
                    onBackPressed();

                break;

            case R.id.Img_close:
                // By this point done is still -1, because any Apply that sets a theme closes the
                // screen at once, so closing here reports no change.
                onBackPressed();
                break;
        }
    }

    public void OPenProActivity() {
        Intent intent = new Intent(this, ProVersionActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The extra is always put, so when nothing was applied the opener reads -1 rather than
        // finding no key.
        intent.putExtra("theme", done);
        setResult(Constants.FROM_THEME, intent);
        finish();

        super.onBackPressed();
    }
}
