package com.albevio.journalbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Robolectric hands Activity.startActivityIfNeeded straight to a do-nothing system service, so the
 * start is lost. With this shadow it starts the activity for a result as on a device, where the
 * screens it opens are always needed, and the test sees it in getNextStartedActivityForResult.
 */
@Implements(Activity.class)
public class StartIfNeededShadow extends ShadowActivity {

    @Implementation
    protected boolean startActivityIfNeeded(Intent intent, int requestCode, Bundle options) {
        realActivity.startActivityForResult(intent, requestCode, options);
        return true;
    }
}
