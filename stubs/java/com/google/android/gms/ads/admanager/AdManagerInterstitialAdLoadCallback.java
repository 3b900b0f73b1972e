// Stand-in for the Mobile Ads SDK's AdManagerInterstitialAdLoadCallback. Here only
// onAdFailedToLoad is ever called: there is no ad server.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdManagerInterstitialAdLoadCallback {

    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
