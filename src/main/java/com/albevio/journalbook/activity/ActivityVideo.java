/*
 * Plays the video whose address arrives in the "Uri" string extra, in a VideoView with standard
 * media controls, and starts playback as soon as the layout is bound.
 */
package com.albevio.journalbook.activity;

import android.net.Uri;
import android.view.View;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;

import com.albevio.journalbook.R;
import com.albevio.journalbook.baseClass.BaseActivityBinding;
import com.albevio.journalbook.databinding.ActivityVideoBinding;

public class ActivityVideo extends BaseActivityBinding {


    ActivityVideoBinding binding;

    @Override
    protected void setBinding() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video);
        MediaController mediaController = new MediaController(this);
        // Anchoring places the controller bar over the VideoView it controls.
        mediaController.setAnchorView(binding.VideoView);
        binding.VideoView.setMediaController(mediaController);
        String FilePath = "";
        if (getIntent().hasExtra("Uri")) {
            FilePath = getIntent().getStringExtra("Uri");
        }
        binding.VideoView.setVideoURI(Uri.parse(FilePath));
        binding.VideoView.start();
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onBackPressed() {
        // Playback is stopped before the screen closes so the VideoView does not keep playing
        // after the screen is gone.
        binding.VideoView.stopPlayback();
        super.onBackPressed();
    }
}
