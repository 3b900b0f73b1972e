/*
 * Robolectric tests of the pro-version purchase screen. Each test opens ProVersionActivity through
 * open(), which runs the activity's start-up and then drains the main looper, so that posted
 * billing callbacks have finished before any assertion. Purchases are seeded into the static
 * BillingClient.PURCHASES_FOR_TESTS list before the screen opens. The tests then read the pro flag
 * back from AppPref. The @After method empties that shared list, so a purchase seeded in one test
 * cannot reach the next.
 */
package com.albevio.journalbook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.albevio.journalbook.R;
import com.albevio.journalbook.utils.AppPref;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProVersionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearPurchases() {
        // The list is static and lives as long as the test JVM; without clearing it, the outcome
        // of a test would depend on the order the tests run in.
        BillingClient.PURCHASES_FOR_TESTS.clear();
    }

    private ProVersionActivity open() {
        ProVersionActivity activity = Robolectric.buildActivity(ProVersionActivity.class).setup().get();
        // Billing results arrive as posted main-thread work; without idling, the pro flag and
        // views would still show their state from before the query.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void unpaidUserStaysFreeAndCannotBuy() {
        // The flag is set on before opening, so the false reading that follows shows the screen
        // itself switched it off when no purchase was found.
        AppPref.SetProVersion(app, true);
        ProVersionActivity activity = open();
        assertFalse(AppPref.IsProVersion(app));
        // With no purchase available, the test expects this tap to end in the server-error toast
        // and leave the flag off.
        activity.findViewById(R.id.cardForever).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Server Error. try once again..", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPref.IsProVersion(app));
    }

    @Test
    public void purchaseFoundTurnsProOnWithARestartPrompt() {
        // A purchased "inapp_forever" item is seeded before the screen opens, so the screen's
        // purchase query finds it during start-up.
        Purchase purchase = new Purchase(BillingClient.SkuType.INAPP, "inapp_forever", "token-1",
                Purchase.PurchaseState.PURCHASED);
        BillingClient.PURCHASES_FOR_TESTS.add(purchase);
        ProVersionActivity activity = open();
        assertTrue(AppPref.IsProVersion(app));
        // The screen is expected to acknowledge the found purchase as well as turn pro on.
        assertTrue(purchase.isAcknowledged());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageDoneForever).getVisibility());
        // The prompt is the latest dialog; its standard android message view carries the text that
        // is checked.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("Premium Version is already Purchased."));
    }

    @Test
    public void helpPageLoadsTheBundledHelp() throws Exception {
        ProVersionActivity activity = open();
        // Robolectric records the started intent but does not run it, so the help screen is built
        // on its own below.
        activity.findViewById(R.id.imgHelp).performClick();
        assertEquals(ProHelpActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ProHelpActivity help = Robolectric.buildActivity(ProHelpActivity.class).setup().get();
        // The WebView shadow reports the last URL handed to it, which points into the app's
        // assets.
        assertEquals("file:///android_asset/help.html", shadowOf(help.binding.webViewHelp).getLastLoadedUrl());
        // Opening the asset fails with an exception if help.html is not bundled, and that
        // exception fails the test; close releases the stream.
        app.getAssets().open("help.html").close();
    }
}
