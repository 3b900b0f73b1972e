/*
 * Drives the app's start from the launcher through the splash screen using the AppLaunch helpers.
 * launch() starts the app, idle() drains the main looper, waitSeconds() advances time, and next()
 * gives the activity started since the last call, or null as the tests assert when there is none.
 * lockedUser() seeds AppPref and the consent library so that the start leads to the PIN pad in
 * Frm_main. press() and typePin() tap that pad by its labels, and answer() fills the dialogs. The
 * recovery test runs a local OtpMailServer on port 8089, which appends each mail to an outbox file
 * as a tab-separated address and code.
 */
package com.albevio.journalbook.activity;

import static com.albevio.journalbook.AppLaunch.idle;
import static com.albevio.journalbook.AppLaunch.launch;
import static com.albevio.journalbook.AppLaunch.next;
import static com.albevio.journalbook.AppLaunch.waitSeconds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.albevio.journalbook.R;
import com.albevio.journalbook.utils.Ad_Global;
import com.albevio.journalbook.utils.AppPref;
import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment;
import com.beautycoder.pflockscreen.security.PFCodeEncoder;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import otpserver.OtpMailServer;

/** J1, J2 (at the start), J4, J5: the start from the launcher through the splash screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Application context used to seed prefs and consent state before launch.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** A free user who answered the consent question before, with the lock on (PIN 1234). */
    private void lockedUser() {
        // Consent is already answered and terms are accepted, so in the tests below the start goes
        // to the PIN pad without the consent question.
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.PERSONALIZED);
        AppPref.setIsTermsAccept(app, true);
        AppPref.setRecoveryEmail(app, "me@mail.com");
        // The PIN is stored in the lock library's encoded form, not as the plain "1234".
        AppPref.setpassword(app, PFCodeEncoder.encode(app, "1234"));
        AppPref.setLock(app, true);
    }

    /** Taps the view of the PIN pad that shows this text (or has it as its description). */
    private static void press(Activity splash, String text, int searchFlag) {
        ArrayList<View> found = new ArrayList<>();
        // The search covers only the subtree of Frm_main. searchFlag chooses between matching
        // visible text and matching content descriptions.
        splash.findViewById(R.id.Frm_main).findViewsWithText(found, text, searchFlag);
        // The first match is tapped; with no match, get(0) throws IndexOutOfBoundsException and
        // the test fails there.
        found.get(0).performClick();
        idle();
    }

    private static void typePin(Activity splash, String pin) {
        for (char digit : pin.toCharArray()) {
            // The pad's digit keys are found by content description, one key per character.
            press(splash, String.valueOf(digit), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        }
    }

    private static Fragment pinPad(Activity splash) {
        // Returns null until the lock fragment has been attached to Frm_main, which the timing
        // checks rely on.
        return ((SplashActivity) splash).getSupportFragmentManager().findFragmentById(R.id.Frm_main);
    }

    /** Types into the latest dialog's field and taps its save button. */
    private static void answer(String text) {
        // The latest dialog is the one the previous step opened; the same Edit_tag and Btn_add ids
        // serve both the email and the code dialogs.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.Edit_tag)).setText(text);
        dialog.findViewById(R.id.Btn_add).performClick();
        // Drains the looper so that the toast or the next dialog caused by the save is present.
        idle();
    }

    @Test
    public void firstStartAsksConsentThenWaitsForTheAdThenDisclosureThenMain() {
        Activity splash = launch();
        idle();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // The negative answer stores NON_PERSONALIZED and raises npaflag before the splash moves
        // on.
        consent.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());
        assertTrue(Ad_Global.npaflag);

        // the ad fails to load; the retry moves on 3 s later
        waitSeconds(2.5);
        // At 2.5 s nothing has started; by 3 s the splash is finishing and the disclosure screen
        // is next.
        assertNull(next());
        waitSeconds(0.5);
        assertTrue(splash.isFinishing());
        Activity disclosure = next();
        assertTrue(disclosure instanceof DisclosureActivity);
        // The disclosure screen waits for the user: ten more seconds start nothing.
        waitSeconds(10);
        assertNull(next());

        disclosure.findViewById(R.id.agreeAndContinue).performClick();
        assertTrue(next() instanceof MainActivity);

        // a later start: no question, straight to the main screen when the ad has failed
        launch();
        idle();
        // The latest dialog is still the one from the first start, which shows the second start
        // asked no consent question.
        assertEquals(consent, ShadowDialog.getLatestDialog());
        waitSeconds(3);
        assertTrue(next() instanceof MainActivity);
    }

    @Test
    public void lockedStartShowsPinPadWhichKeepsWrongPinAndOpensMainOnRightPin() {
        lockedUser();
        Activity splash = launch();
        waitSeconds(2.5);
        // The pad is absent at 2.5 s and present at 3 s, the same 3 s wait as in the unlocked
        // start.
        assertNull(pinPad(splash));
        waitSeconds(0.5);
        Fragment pad = pinPad(splash);
        assertTrue(pad instanceof PFLockScreenFragment);

        typePin(splash, "12");
        // Two digits followed by a ten-second pause leave the same fragment in place, so a partial
        // PIN does not time out or replace the pad.
        waitSeconds(10);
        assertSame(pad, pinPad(splash));
        // "99" completes the wrong code 1299: nothing starts and the same pad stays, ready for the
        // right PIN.
        typePin(splash, "99");
        assertNull(next());
        assertSame(pad, pinPad(splash));

        typePin(splash, "1234");
        assertTrue(next() instanceof MainActivity);
    }

    @Test
    public void forgottenPinIsRecoveredFromTheSplashWithMailedCode() throws Exception {
        lockedUser();
        // The mail server appends each mail sent to this temporary file, which the test reads back
        // to learn the code.
        File outbox = File.createTempFile("otp-outbox", ".txt");
        OtpMailServer server = new OtpMailServer(8089, outbox);
        server.start();
        try {
            Activity splash = launch();
            waitSeconds(3);
            // The forgotten-PIN link is found by its visible text, not by content description.
            press(splash, splash.getString(R.string.cant_rember), View.FIND_VIEWS_WITH_TEXT);
            // An address other than the stored recovery email is refused with the wrong_email
            // toast. The stored address then triggers the mail.
            answer("other@mail.com");
            assertEquals(splash.getString(R.string.wrong_email), ShadowToast.getTextOfLatestToast());
            answer("me@mail.com");
            // The code is sent off the main thread, so the loop sleeps 100 ms and idles, up to 100
            // times (about 10 s), until the otp_sent toast appears.
            for (int i = 0; i < 100 && !splash.getString(R.string.otp_sent).equals(ShadowToast.getTextOfLatestToast()); i++) {
                Thread.sleep(100);
                idle();
            }
            List<String> mails = Files.readAllLines(outbox.toPath(), StandardCharsets.UTF_8);
            // Only the last mail matters; its first tab field is the address and its second is the
            // code typed back below.
            String[] mail = mails.get(mails.size() - 1).split("\t");
            assertEquals("me@mail.com", mail[0]);

            answer(mail[1]);
            assertEquals(splash.getString(R.string.succesfull_verify), ShadowToast.getTextOfLatestToast());
            // The new PIN is entered twice, to set it and to confirm it, before the success toast.
            // A third entry then unlocks to MainActivity.
            typePin(splash, "4321");
            typePin(splash, "4321");
            assertEquals(splash.getString(R.string.sucessfull), ShadowToast.getTextOfLatestToast());
            typePin(splash, "4321");
            assertTrue(next() instanceof MainActivity);
        } finally {
            // The server is stopped even when an assertion fails, which frees its port for other
            // tests.
            server.stop();
        }
    }
}
