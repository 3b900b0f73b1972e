/*
 * Records a voice clip from the microphone into a single .3gp file, plays it back, and returns the
 * file name to the opener. The four buttons act as a small state machine. At first only Record is
 * enabled. Stop enables Play and Stop-playing, and Play disables itself until Stop-playing or the
 * Stop of a new recording enables it again. mRecorder exists only between a successful Record tap
 * and Stop, and mPlayer only from Play until Stop-playing or onDestroy. Recording needs both
 * RECORD_AUDIO and WRITE_EXTERNAL_STORAGE; without them, a tap only asks for them.
 */
package com.albevio.journalbook.activity;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.albevio.journalbook.R;
import com.albevio.journalbook.utils.Constants;

import java.io.File;
import java.io.IOException;

public class ActivityRecord extends AppCompatActivity {

/**
 * Output path shared by the recorder, the player and the returned result; each new recording
 * writes to it again.
 */
File file;
    /**
     * Set once a recording has been stopped, so the file is complete and can be handed back.
     */
    private boolean recorded;
    private Button startbtn, stopbtn, playbtn, stopplay;

    /**
     * Non-null only while a recording runs; Stop and onDestroy release it and clear it.
     */
    private MediaRecorder mRecorder;
    private MediaPlayer mPlayer;
    private static final String LOG_TAG = "AudioRecording";
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to RequestPermissions.
     */
    public static final int REQUEST_AUDIO_PERMISSION_CODE = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);

        startbtn = findViewById(R.id.btnRecord);
        stopbtn = findViewById(R.id.btnStop);
        playbtn = findViewById(R.id.btnPlay);
        stopplay = findViewById(R.id.btnStopPlay);

        // Nothing can be played or stopped until a recording exists, so only Record starts
        // enabled.
        stopbtn.setEnabled(false);
        playbtn.setEnabled(false);
        stopplay.setEnabled(false);

         // Resolved once, so every recording writes to this same path and Play always uses the
         // latest one. The name ends in ".3gp", the THREE_GPP container the recorder writes.
         file = Constants.profilePicStoreParent(this,".3gp");


        startbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // When a permission is missing, the tap only shows the system prompt.
                        // Recording does not start by itself after the grant, so the user taps
                        // Record again.
                        if(CheckPermissions()) {

                            // Buttons are switched before prepare() so that only Stop is usable
                            // during recording; the catch below restores Record if preparing
                            // fails.
                            stopbtn.setEnabled(true);
                            startbtn.setEnabled(false);
                            playbtn.setEnabled(false);
                            stopplay.setEnabled(false);


                            // Source, output format, encoder and output file are set in this order
                            // before prepare(), which is the sequence MediaRecorder requires.
                            mRecorder = new MediaRecorder();
                            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                            mRecorder.setOutputFile(file.getPath());


                            // A recorder that could not be prepared is not started; it is
                            // released and Record is offered again.
                            try {
                                mRecorder.prepare();
                            } catch (IOException e) {
                                Log.e(LOG_TAG, "prepare() failed");
                                mRecorder.release();
                                mRecorder = null;
                                stopbtn.setEnabled(false);
                                startbtn.setEnabled(true);
                                return;
                            }

                            mRecorder.start();
                            Toast.makeText(getApplicationContext(), "Recording Started",
                                    Toast.LENGTH_LONG).show();

                        } else {

                            RequestPermissions();
                        }
                    }

                }

        );

        stopbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        stopbtn.setEnabled(false);
                        startbtn.setEnabled(true);
                        playbtn.setEnabled(true);
                        stopplay.setEnabled(true);

                        // stop() finalises the file. Clearing the reference afterwards tells
                        // onDestroy that no recorder is left to release.
                        mRecorder.stop();
                        mRecorder.release();
                        mRecorder = null;
                        recorded = true;

                        Toast.makeText(getApplicationContext(), "Recording Stopped",
                                Toast.LENGTH_LONG).show();
                    }
                }

        );

        // A new MediaPlayer is built on each tap, after the previous one is released. prepare()
        // runs synchronously on the local file before start().
        playbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        stopbtn.setEnabled(false);
                        startbtn.setEnabled(true);
                        playbtn.setEnabled(false);
                        stopplay.setEnabled(true);


                        if (mPlayer != null) {
                            mPlayer.release();
                        }
                        mPlayer = new MediaPlayer();
                        try {
                            mPlayer.setDataSource(file.getPath());
                            mPlayer.prepare();
                            mPlayer.start();
                            Toast.makeText(getApplicationContext(), "Recording Started Playing",
                                    Toast.LENGTH_LONG).show();
                        } catch (IOException e) {
                            // A file that cannot be opened or prepared is only logged; the buttons
                            // stay as switched above, with Stop-playing enabled.
                            Log.e(LOG_TAG, "prepare() failed");
                        }
                    }
                }
        );

        stopplay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // the button is also enabled right after recording stops, before anything plays
                        if (mPlayer != null) {
                            mPlayer.release();
                            mPlayer = null;
                        }

                        stopbtn.setEnabled(false);
                        startbtn.setEnabled(true);
                        playbtn.setEnabled(true);
                        stopplay.setEnabled(false);

                        Toast.makeText(getApplicationContext(), "Playing Audio Stopped",
                                Toast.LENGTH_SHORT).show();
                    }
                }
        );


    }

    /**
     * Hands the finished recording back to the opener: RESULT_OK with the file's name in the media
     * folder (Constants.getMediaDir) under Constants.PATH. Without a recording nothing is set.
     */
    @Override
    public void onBackPressed() {
        if (recorded) {
            setResult(RESULT_OK, new Intent().putExtra(Constants.PATH, file.getName()));
        }
        super.onBackPressed();
    }

    /**
     * Leaving the screen releases the microphone and the player.
     */
    @Override
    protected void onDestroy() {
        // A recorder that is still running when the screen is destroyed is released without stop()
        // being called first.
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_AUDIO_PERMISSION_CODE) {
            if (grantResults.length > 0) {
                // Results come back in the order of the array in RequestPermissions: index 0 is
                // RECORD_AUDIO and index 1 is WRITE_EXTERNAL_STORAGE.
                boolean permissionToRecord = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean permissionToStore = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                if (permissionToRecord && permissionToStore) {
                    Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(),"Permission Denied", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
    /**
     * True only when both permissions are granted; if either is missing, the Record tap goes to
     * RequestPermissions.
     */
    public boolean CheckPermissions() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }
    private void RequestPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{RECORD_AUDIO, WRITE_EXTERNAL_STORAGE}, REQUEST_AUDIO_PERMISSION_CODE);
    }
}
