/*
 * Each constructor call builds a new Retrofit. The base URL comes from Preferences and must end in
 * a slash, or Retrofit's builder throws.
 */
package com.priderel.ludobank.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.priderel.ludobank.helper.Preferences;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the app's server (base URL from Preferences), with Gson for the models. Callbacks
 * run on the main thread, as the screens touch their views there; Retrofit does this by itself
 * only when it detects the Dalvik VM (not under a JVM host such as Robolectric).
 */
public class RetrofitInstance {

    private final Retrofit retrofit;

    public RetrofitInstance(Context context) {
        retrofit = new Retrofit.Builder()
                .baseUrl(Preferences.getInstance(context).getApiUrlNew())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
