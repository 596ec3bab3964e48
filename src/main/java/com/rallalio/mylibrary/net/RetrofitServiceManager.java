package com.rallalio.mylibrary.net;

import android.content.Context;
import android.text.TextUtils;

import com.rallalio.mylibrary.MyLibraryApp;
import com.rallalio.mylibrary.util.SPUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Single Retrofit instance for the app. The base URL is the app's string resource base_url, so
 * MyLibraryApp.init must have run before the first getInstance().
 */
public class RetrofitServiceManager {
    private static volatile RetrofitServiceManager instance;
    private final Retrofit retrofit;

    private RetrofitServiceManager() {
        Context context = MyLibraryApp.getContext();
        // The library has no R of its own, so the app's resource is looked up by name.
        String baseUrl = context.getString(context.getResources()
                .getIdentifier("base_url", "string", context.getPackageName()));
        OkHttpClient client = new OkHttpClient.Builder()
                // The token is read per request, so a login or logout applies to the next call.
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = SPUtils.getAccessToken(MyLibraryApp.getContext());
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitServiceManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitServiceManager.class) {
                if (instance == null) {
                    instance = new RetrofitServiceManager();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
