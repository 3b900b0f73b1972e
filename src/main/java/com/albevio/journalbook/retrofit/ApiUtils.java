package com.albevio.journalbook.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.albevio.journalbook.MyApplication;
import com.albevio.journalbook.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the APIService client. The server's address is the setting R.string.otp_server_url.
 */
public class ApiUtils {

    public static APIService getAPIService() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(MyApplication.getAppContext().getString(R.string.otp_server_url))
                .addConverterFactory(GsonConverterFactory.create())
                // Callers update views in the callbacks, so they run on the main thread.
                .callbackExecutor(mainHandler::post)
                .build()
                .create(APIService.class);
    }
}
