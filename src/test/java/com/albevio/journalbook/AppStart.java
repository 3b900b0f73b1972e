/*
 * Drives a first launch end to end under Robolectric. It starts the OTP mail server and the drive
 * server on loopback ports 8089 and 8090, launches the launcher activity and answers the consent
 * dialog if one is showing. It then advances the main looper clock one second at a time until an
 * activity other than the splash starts. Each screen reached goes through show, which prints its
 * visible texts and renders its decor view into a PNG numbered by the screens counter. The servers
 * are stopped in a finally block whatever happens on the way.
 */
package com.albevio.journalbook;

import static com.albevio.journalbook.AppLaunch.idle;
import static com.albevio.journalbook.AppLaunch.waitSeconds;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.albevio.journalbook.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import driveserver.DriveServer;
import otpserver.OtpMailServer;

/**
 * The start command (README): a first start of the app from the manifest's launcher intent, with the
 * stand-in servers on loopback, run as its user runs it until the main screen. It prints each screen
 * reached and its visible texts and saves a picture of it as target/start/NN-Screen.png. Left out of
 * the test run; run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {
    /**
     * Every picture lands here, beside the OTP outbox file and the drive folder; mkdirs creates it
     * on the first run.
     */
    private final File out = new File("target/start");
    /**
     * Picture counter, incremented before use, so the first picture is 01.
     */
    private int screens = 0;

    @Test
    public void start() throws IOException {
        out.mkdirs();
        // Port 8089 is also the port the lock-screen tests bind for the mail server.
        OtpMailServer otp = new OtpMailServer(8089, new File(out, "otp-outbox.txt"));
        DriveServer drive = new DriveServer(8090, new File(out, "drive"));
        otp.start();
        drive.start();
        try {
            System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
            Activity splash = AppLaunch.launch();
            show(splash.getClass().getSimpleName(), splash.getWindow().getDecorView());
            // Runs pending main-thread work so that a dialog the splash posts is showing before
            // the latest dialog is looked up.
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                show("consent dialog", dialog.getWindow().getDecorView());
                // In the dialog Ad_Global builds, the negative button is the non-personalised
                // choice.
                System.out.println("  -> the user answers \"" + ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "\"");
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            }
            Activity shown = splash;
            // At most 15 one-second steps; each activity started in the meantime becomes the shown
            // one, and the loop ends as soon as it is no longer a SplashActivity.
            for (int second = 0; second < 15 && shown instanceof SplashActivity; second++) {
                waitSeconds(1);
                Activity next = AppLaunch.next();
                shown = next == null ? shown : next;
            }
            show(shown.getClass().getSimpleName(), shown.getWindow().getDecorView());
            // A screen with an agreeAndContinue view is taken as the agreement step; any other
            // screen is the last one pictured.
            View agree = shown.findViewById(R.id.agreeAndContinue);
            if (agree != null) {
                System.out.println("  -> the user agrees");
                agree.performClick();
                idle();
                shown = AppLaunch.next();
                // Runs one second of delayed work so the new screen settles before it is pictured.
                waitSeconds(1);
                show(shown.getClass().getSimpleName(), shown.getWindow().getDecorView());
            }
        } finally {
            // Both ports are freed even when a step throws.
            otp.stop();
            drive.stop();
        }
    }

    private void show(String name, View root) throws IOException {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("Shown: " + name + "\n  texts: " + String.join(" | ", texts));
        // A root that has not been laid out reports zero size and is drawn on a 1080 by 1920
        // bitmap instead, which is 360dp by 640dp at the xxhdpi scale of 3.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, the third screen, named "consent dialog", is saved as
        // 03-consent-dialog.png.
        File picture = new File(out, String.format("%02d-%s.png", ++screens, name.replace(' ', '-')));
        try (FileOutputStream stream = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("  picture: " + picture);
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so a whole hidden subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // Buttons are TextViews too, so their labels are listed; empty texts are dropped and line
        // breaks flattened so each text stays one item of the joined line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
