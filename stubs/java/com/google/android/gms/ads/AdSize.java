// Stand-in for the Mobile Ads SDK's AdSize: the banner size a banner AdView is given.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    public AdSize(int width, int height) {
    }
}
