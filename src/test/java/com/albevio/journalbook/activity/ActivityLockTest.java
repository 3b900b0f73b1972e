/*
 * Tests the lock screen's PIN setup, PIN change, recovery address edit and the forgotten-PIN path
 * through a mailed code. Each test starts a fresh OtpMailServer on port 8089 that appends each
 * mail to a temporary outbox file, then builds the activity and drives it only through taps.
 * Dialogs are answered through their Edit_tag field and Btn_add button, and PIN digits are pressed
 * on the pad by content description. The network tests poll with sleeps and idle, because the code
 * request runs on a Retrofit background thread and ApiUtils posts its callback to the main looper.
 */
package com.albevio.journalbook.activity;

import static com.albevio.journalbook.AppLaunch.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.albevio.journalbook.R;
import com.albevio.journalbook.utils.AppPref;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import otpserver.OtpMailServer;

/** J6-J9: the app lock screen, with the OTP mail server stand-in on loopback (R.string.otp_server_url). */
@RunWith(RobolectricTestRunner.class)
public class ActivityLockTest {
    private ActivityLock activity;
    private File outbox;
    private OtpMailServer server;

    @Before
    public void setUp() throws Exception {
        // A new temporary outbox for each test keeps one test's mails off the last line another
        // test reads.
        outbox = File.createTempFile("otp-outbox", ".txt");
        server = new OtpMailServer(8089, outbox);
        server.start();
        activity = Robolectric.buildActivity(ActivityLock.class).setup().get();
    }

    @After
    public void tearDown() {
        // Frees port 8089 so the next setUp can bind it again.
        server.stop();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // idle runs the work the click posted, such as showing a dialog or a toast, before the
        // test checks the result.
        idle();
    }

    /** Types into the latest dialog's field and taps its save button; returns that dialog. */
    private static Dialog answer(String text) {
        // Acts on whichever dialog was shown last, so each call has to follow the tap that opened
        // its dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.Edit_tag)).setText(text);
        dialog.findViewById(R.id.Btn_add).performClick();
        idle();
        return dialog;
    }

    /** Taps the view of the PIN pad that shows this text (or has it as its description). */
    private void press(String text, int searchFlag) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(R.id.Frm_main).findViewsWithText(found, text, searchFlag);
        // Only the first match is tapped, so the search text must pick out a single view inside
        // Frm_main.
        found.get(0).performClick();
        idle();
    }

    private void typePin(String pin) {
        for (char digit : pin.toCharArray()) {
            press(String.valueOf(digit), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        }
    }

    private void assertToast(int message) {
        assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
    }

    private void lockWith(String email, String pin) {
        // Switching the lock on asks for the recovery address first; the new PIN is then entered
        // and entered again to confirm it.
        tap(R.id.Img_check);
        answer(email);
        typePin(pin);
        typePin(pin);
    }

    @Test
    public void lockOnAsksEmailThenNewPinTwiceAndSwitchesOff() {
        tap(R.id.Img_check);
        // A bad address shows invalid_email and leaves the same dialog open, so the next answer
        // goes to it again.
        Dialog dialog = answer("not-an-address");
        assertToast(R.string.invalid_email);
        assertTrue(dialog.isShowing());
        answer("me@mail.com");
        assertFalse(dialog.isShowing());
        typePin("1234");
        typePin("1234");
        assertToast(R.string.code_created);
        assertTrue(AppPref.IsLock(activity));
        // Once the PIN is confirmed, the pad (Frm_main) is hidden and the recovery address is
        // shown.
        assertEquals(View.GONE, activity.findViewById(R.id.Frm_main).getVisibility());
        assertEquals("me@mail.com", ((TextView) activity.findViewById(R.id.Txt_email)).getText().toString());

        // A second tap on the check switches the lock off without asking for the PIN.
        tap(R.id.Img_check);
        assertFalse(AppPref.IsLock(activity));
    }

    @Test
    public void changePinAsksOldOneThenNewOne() {
        lockWith("me@mail.com", "1234");
        tap(R.id.ll_set);
        // A PIN change first takes the current PIN; a match shows sucessfull, and the pad then
        // takes the new PIN twice.
        typePin("1234");
        assertToast(R.string.sucessfull);
        typePin("5678");
        typePin("5678");
        assertToast(R.string.code_created);

        tap(R.id.ll_set);
        // Afterwards the old PIN is refused with pin_failed and the new one is accepted.
        typePin("1234");
        assertToast(R.string.pin_failed);
        typePin("5678");
        assertToast(R.string.sucessfull);
    }

    @Test
    public void editRecoveryEmailRefusesBadAddress() {
        lockWith("me@mail.com", "1234");
        tap(R.id.ll_security);
        EditText field = ShadowDialog.getLatestDialog().findViewById(R.id.Edit_tag);
        assertEquals("me@mail.com", field.getText().toString());
        // Masking with TYPE_MASK_CLASS keeps only the class bits, so variation flags set on the
        // field do not affect this check.
        assertEquals(InputType.TYPE_CLASS_TEXT, field.getInputType() & InputType.TYPE_MASK_CLASS);
        // An address with no dot after the @ is refused with invalid_email.
        answer("me@mail");
        assertToast(R.string.invalid_email);
        // subdomains, digits, capitals and hyphens are all valid in a domain
        answer("New@Mail-2.example.org");
        assertEquals("New@Mail-2.example.org", AppPref.getRecoveryEmail(activity));
        assertEquals("New@Mail-2.example.org", ((TextView) activity.findViewById(R.id.Txt_email)).getText().toString());
    }

    /** Taps "Forgot PIN?", gives the e-mail, waits for the code dialog; returns the mailed code. */
    private String requestCode(String email) throws Exception {
        press(activity.getString(R.string.cant_rember), View.FIND_VIEWS_WITH_TEXT);
        Dialog emailDialog = answer(email);
        // Polls up to 100 times, 100 ms apart (about ten seconds), until a newer dialog replaces
        // the e-mail dialog. Each sleep gives Retrofit's thread time to finish, and each idle runs
        // the callback it posted.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == emailDialog; i++) {
            Thread.sleep(100);
            idle();
        }
        assertToast(R.string.otp_sent);
        List<String> mails = Files.readAllLines(outbox.toPath(), StandardCharsets.UTF_8);
        // Each outbox line is tab-separated, address first and code second; the last line is the
        // mail for this request.
        String[] mail = mails.get(mails.size() - 1).split("\t");
        assertEquals("me@mail.com", mail[0]);
        return mail[1];
    }

    @Test
    public void forgottenPinIsRecoveredWithMailedCode() throws Exception {
        lockWith("me@mail.com", "1234");
        tap(R.id.ll_set);
        press(activity.getString(R.string.cant_rember), View.FIND_VIEWS_WITH_TEXT);
        // An address other than the recovery one shows wrong_email, and this dialog is dismissed
        // before the next request opens a new one.
        answer("other@mail.com").dismiss();
        assertToast(R.string.wrong_email);
        // Entering the mailed code shows succesfull_verify, and the pad then takes a new PIN twice
        // without asking for the old one.
        answer(requestCode("me@mail.com"));
        assertToast(R.string.succesfull_verify);
        typePin("4321");
        typePin("4321");
        assertToast(R.string.code_created);

        tap(R.id.ll_set);
        typePin("4321");
        assertToast(R.string.sucessfull);
    }

    @Test
    public void anErrorStatusFromTheMailServerOnlyHidesTheLoader() throws Exception {
        lockWith("me@mail.com", "1234");
        tap(R.id.ll_set);
        // The mail server is replaced on the same port by one that answers every request with
        // status 500 and no body.
        server.stop();
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8089), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            press(activity.getString(R.string.cant_rember), View.FIND_VIEWS_WITH_TEXT);
            Dialog emailDialog = answer("me@mail.com");
            // Waits up to about ten seconds for the loader to hide; no new dialog opens after the
            // error, so the e-mail dialog is still the latest.
            for (int i = 0; i < 100 && activity.binding.progressLoader.getVisibility() == View.VISIBLE; i++) {
                Thread.sleep(100);
                idle();
            }
            assertEquals(View.GONE, activity.binding.progressLoader.getVisibility());
            assertSame(emailDialog, ShadowDialog.getLatestDialog());
        } finally {
            failing.stop(0);
        }
    }

    @Test
    public void wrongMailedCodeIsRefused() throws Exception {
        lockWith("me@mail.com", "1234");
        tap(R.id.ll_set);
        String code = requestCode("me@mail.com");
        // Any code but the mailed one: 1111 when the mail happens to hold 0000, otherwise 0000.
        answer(code.equals("0000") ? "1111" : "0000");
        assertToast(R.string.wen_wrong);
        // After the refused code, the old PIN still unlocks the change.
        typePin("1234");
        assertToast(R.string.sucessfull);
    }
}
