/*
 * Callback a fragment uses to pass a Uri to its hosting activity.
 */
package com.albevio.journalbook.baseClass;

import android.net.Uri;

public interface OnFragmentInteractionListener {
    void onFragmentInteraction(Uri uri);
}
