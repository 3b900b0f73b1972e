// Stand-in for com.google.ads.mediation.admob.AdMobAdapter. The code only names its class, as the
// key of a request's network extras ("npa"); there is no ad network behind it here.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {

    private AdMobAdapter() {
    }
}
