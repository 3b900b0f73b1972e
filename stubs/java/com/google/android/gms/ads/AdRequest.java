// Stand-in for the Mobile Ads SDK's AdRequest, the type every load takes. No ad server reads a
// request here, so it holds nothing.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest() {
    }
}
