/*
 * Tests the first start: after the ads consent question, the splash screen waits and then opens
 * the disclosure screen. Agreeing there opens MainActivity, finishes the disclosure screen and
 * stores the acceptance, so a later splash goes straight to MainActivity.
 */
package com.albevio.journalbook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.albevio.journalbook.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DisclosureActivityTest {

    private static SplashActivity start() {
        // setup() creates, starts and resumes the splash; idling the looper then lets its first
        // dialog show.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /** Lets the splash screen's ad wait run out and gives the screen it goes on to. */
    private static Intent next(SplashActivity splash) {
        // Eleven seconds pass on the looper's clock without any real waiting, and the screen
        // opened by then is read as the next started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsTheDisclosureAndAgreeingIsRemembered() {
        SplashActivity splash = start();
        // The ads consent question comes first (J2)
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = next(splash);
        assertEquals(DisclosureActivity.class.getName(), next.getComponent().getClassName());

        DisclosureActivity disclosure = Robolectric.buildActivity(DisclosureActivity.class, next).setup().get();
        // The result is checked through AppPref, the same store the splash screen reads on its
        // next start.
        disclosure.binding.agreeAndContinue.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(disclosure).getNextStartedActivity().getComponent().getClassName());
        assertTrue(disclosure.isFinishing());
        assertTrue(AppPref.IsTermsAccept(RuntimeEnvironment.getApplication()));

        // A second splash, started after acceptance was saved, must skip the disclosure screen.
        assertEquals(MainActivity.class.getName(), next(start()).getComponent().getClassName());
    }
}
