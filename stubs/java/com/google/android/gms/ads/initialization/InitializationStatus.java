// Stand-in for the Mobile Ads SDK's InitializationStatus. There are no adapters to report here.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
