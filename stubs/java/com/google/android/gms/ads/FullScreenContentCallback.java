// Stand-in for the Mobile Ads SDK's FullScreenContentCallback (an interstitial's show callbacks).
// No interstitial ever loads here, so nothing calls it.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
