package com.priderel.ludobank.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.priderel.ludobank.helper.Preferences;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Retrofit for the app's server (base URL from Preferences), with Gson for the models. */
public class RetrofitInstance {

    private final Retrofit retrofit;

    public RetrofitInstance(Context context) {
        retrofit = new Retrofit.Builder()
                .baseUrl(Preferences.getInstance(context).getApiUrlNew())
                .addConverterFactory(GsonConverterFactory.create())
                // Answers on the main thread, as Retrofit does on a device; on a JVM (tests) it would not.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
