// Stand-in for the Mobile Ads SDK's AdListener: the callbacks of a native or banner load.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
