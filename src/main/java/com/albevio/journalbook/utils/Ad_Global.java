package com.albevio.journalbook.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.albevio.journalbook.MyApplication;
import com.albevio.journalbook.R;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Ad unit ids (read from the settings resources), the interstitial count per session, the
 * non-personalised-ads flag and the ads consent dialog.
 */
public class Ad_Global {

    public static String AD_Full = MyApplication.getAppContext().getString(R.string.ad_unit_interstitial);
    public static String NATIVE_ID = MyApplication.getAppContext().getString(R.string.ad_unit_native);
    public static String[] publisherIds = {MyApplication.getAppContext().getString(R.string.ad_publisher_id)};

    /**
     * Interstitials shown since the splash screen; no more than adLimit are shown per session.
     */
    public static int adCount = 0;
    public static int adLimit = 3;

    /**
     * True asks for non-personalised ads ("npa" = "1").
     */
    public static boolean npaflag = false;

    /**
     * Only a personalised choice allows personalised ads; no choice yet counts as non-personalised.
     */
    public static void setnpa(Context context) {
        npaflag = ConsentInformation.getInstance(context).getConsentStatus() != ConsentStatus.PERSONALIZED;
    }

    /**
     * Asks for personalised (onOk(true)) or non-personalised (onOk(false)) ads; cancel calls
     * onCancel. From the splash screen a choice must be made, so back does not close it.
     */
    public static void showPersonalizeDialog(boolean fromSplash, Activity activity, String appName, String description1, String description2, String description3, TwoButtonDialogListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(appName)
                .setMessage(description1 + "\n\n" + description2 + "\n\n" + description3)
                .setPositiveButton(R.string.consent_personalized, (d, which) -> listener.onOk(true))
                .setNegativeButton(R.string.consent_non_personalized, (d, which) -> listener.onOk(false))
                .setNeutralButton(android.R.string.cancel, (d, which) -> listener.onCancel())
                .setCancelable(!fromSplash)
                .setOnCancelListener(d -> listener.onCancel())
                .create();
        dialog.show();
    }

    /**
     * Loads a banner into the placeholder. Pro users get none, and the ad row is hidden until an
     * ad loads.
     */
    public static void setBannerAd(Context context, LinearLayout llAdBack, FrameLayout flAdplaceholder) {
        llAdBack.setVisibility(View.GONE);
        if (AppPref.IsProVersion(context)) {
            return;
        }
        AdView adView = new AdView(context);
        adView.setAdUnitId(context.getString(R.string.ad_unit_banner));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                llAdBack.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                llAdBack.setVisibility(View.GONE);
            }
        });
        flAdplaceholder.removeAllViews();
        flAdplaceholder.addView(adView);
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        if (npaflag) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        adView.loadAd(builder.build());
    }

    public static void populateMedium(NativeAd nativeAd, NativeAdView adView) {
        populate(nativeAd, adView);
    }

    public static void populateLarge(NativeAd nativeAd, NativeAdView adView) {
        populate(nativeAd, adView);
    }

    /**
     * Fills the ad layout's headline, body, icon and call to action; a part the ad lacks is hidden.
     */
    private static void populate(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            adView.getIconView().setVisibility(View.VISIBLE);
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        adView.setNativeAd(nativeAd);
    }
}
