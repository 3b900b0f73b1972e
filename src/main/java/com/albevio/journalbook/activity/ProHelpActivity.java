/*
 * Shows a help page bundled in the app's assets inside a web view, loaded once when the screen is
 * created.
 */
package com.albevio.journalbook.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.albevio.journalbook.R;
import com.albevio.journalbook.databinding.ActivityProHelpBinding;

public class ProHelpActivity extends AppCompatActivity {

    ActivityProHelpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_help);

        // The android_asset path maps to the packaged assets folder.
        binding.webViewHelp.loadUrl("file:///android_asset/help.html");
    }
}
