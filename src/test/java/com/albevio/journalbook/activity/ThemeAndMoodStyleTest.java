/*
 * Tests the theme and mood-style pickers. A choice the user is allowed is stored or handed back
 * through the activity result. A pro-only choice made by a user without the pro flag opens
 * ProVersionActivity and leaves the picker open. assertProScreenOpened checks both halves of that
 * second case.
 */
package com.albevio.journalbook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.albevio.journalbook.R;
import com.albevio.journalbook.utils.AppPref;
import com.albevio.journalbook.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeAndMoodStyleTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void assertProScreenOpened(Activity activity) {
        // The started intent is recorded rather than run, so its component's class name identifies
        // the pro screen.
        assertEquals(ProVersionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The picker must stay open so the user can come back to it from the pro screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void appliedThemeIsReturned() {
        ActivityTheme activity = Robolectric.buildActivity(ActivityTheme.class).setup().get();
        activity.findViewById(R.id.theme_2).performClick();
        activity.findViewById(R.id.Card_apply).performClick();
        assertTrue(activity.isFinishing());
        // Applying theme 2 finishes the picker with the FROM_THEME result and the index in the
        // "theme" extra. The -1 default would show up if the extra were missing.
        assertEquals(Constants.FROM_THEME, shadowOf(activity).getResultCode());
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("theme", -1));
    }

    @Test
    public void proThemeSendsAFreeUserToTheProScreen() {
        ActivityTheme activity = Robolectric.buildActivity(ActivityTheme.class).setup().get();
        // The pro flag is not set in this test, so choosing theme 3 and applying it leads to the
        // pro screen instead of a result.
        activity.findViewById(R.id.theme_3).performClick();
        activity.findViewById(R.id.Card_apply).performClick();
        assertProScreenOpened(activity);
    }

    @Test
    public void proMoodStyleSendsAFreeUserToTheProScreen() {
        ActivityMood activity = Robolectric.buildActivity(ActivityMood.class).setup().get();
        activity.findViewById(R.id.check_3).performClick();
        assertProScreenOpened(activity);
        // The refused style is not stored; the pref keeps MOOD_STYLE1.
        assertEquals(Constants.MOOD_STYLE1, AppPref.getMoodStyle(app));
    }

    @Test
    public void chosenMoodStyleIsKeptAndReturned() {
        // With the pro flag on, style 4 is accepted and written to AppPref at the click, before
        // the screen closes.
        AppPref.SetProVersion(app, true);
        ActivityMood activity = Robolectric.buildActivity(ActivityMood.class).setup().get();
        activity.findViewById(R.id.check_4).performClick();
        assertEquals(Constants.MOOD_STYLE4, AppPref.getMoodStyle(app));
        // Leaving with back hands FROM_MOOD and IS_UPDATE=true to the caller, so it knows to
        // refresh.
        activity.onBackPressed();
        assertEquals(Constants.FROM_MOOD, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra(Constants.IS_UPDATE, false));
    }
}
