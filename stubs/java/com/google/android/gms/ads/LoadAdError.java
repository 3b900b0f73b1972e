// Stand-in for the Mobile Ads SDK's LoadAdError: the error every ad load reports here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /** There is no ad server here, so every load ends with this code. */
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String NO_AD_SERVER = "No ad server: no ad to show.";

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The failure that every interstitial, native and banner load reports. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, NO_AD_SERVER, "com.google.android.gms.ads");
    }
}
