package com.priderel.ludobank.utils;

import android.content.Context;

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
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
