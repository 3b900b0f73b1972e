/*
 * Stores the application object and its application context in static fields during onCreate, so
 * any code can reach them through the static getters. Both getters return null until onCreate has
 * run. After that it starts the Mobile Ads SDK.
 */
package com.albevio.journalbook;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application {

    private static MyApplication mInstance;
    private static Context context;

    public void onCreate() {
        super.onCreate();
        mInstance = this;

        context = this.getApplicationContext();


        // The completion callback is empty, so nothing here waits on or reacts to SDK readiness.
        MobileAds.initialize(
                context,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

    }
    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    public static Context getAppContext() {
        return MyApplication.context;
    }

}
