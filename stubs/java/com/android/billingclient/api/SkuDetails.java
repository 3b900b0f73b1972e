// Stand-in for Play Billing 3.x SkuDetails (a product and its price). There is no store here, so
// no product is ever found and nothing makes one.
package com.android.billingclient.api;

public abstract class SkuDetails {

    public abstract String getSku();

    public abstract String getPrice();
}
