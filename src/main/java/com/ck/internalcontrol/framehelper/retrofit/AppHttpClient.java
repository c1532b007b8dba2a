package com.ck.internalcontrol.framehelper.retrofit;

import android.content.Context;
import android.text.TextUtils;

import com.ck.internalcontrol.CoreManage;
import com.ck.internalcontrol.framehelper.gson.GsonHelper;
import com.ck.internalcontrol.utils.ModuleUserInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services on the three base URLs that CoreManage holds (main, door access, central
 * warehouse). Each request carries the signed-in user's token as a bearer Authorization header.
 * The URLs are read at each getXxxService call, so a URL changed through CoreManage takes effect
 * for the services created after it.
 */
public class AppHttpClient {
    private static AppHttpClient onlineClient;
    private static AppHttpClient offlineClient;
    private final OkHttpClient okHttpClient;
    private final Map<String, Retrofit> retrofits = new HashMap<>();

    /**
     * isOnline: a client for calls made while the user waits on the screen (shorter timeouts);
     * false gives the client for submits and downloads of offline data (longer timeouts).
     */
    private AppHttpClient(boolean isOnline) {
        int timeout = isOnline ? 30 : 60;
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    String token = getToken();
                    if (!TextUtils.isEmpty(token)) {
                        builder.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
    }

    public static AppHttpClient getInstance() {
        return getInstance(true);
    }

    public static synchronized AppHttpClient getInstance(boolean isOnline) {
        if (isOnline) {
            if (onlineClient == null) {
                onlineClient = new AppHttpClient(true);
            }
            return onlineClient;
        }
        if (offlineClient == null) {
            offlineClient = new AppHttpClient(false);
        }
        return offlineClient;
    }

    /**
     * The token the module was opened with, else the one the app stored at sign-in.
     */
    private static String getToken() {
        String token = ModuleUserInfo.getInstance().getUserToken();
        if (TextUtils.isEmpty(token) && CoreManage.getContext() != null) {
            token = CoreManage.getContext().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE).getString("UserToken", "");
        }
        return token;
    }

    private synchronized Retrofit getRetrofit(String baseUrl) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(GsonHelper.getGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    public <T> T getService(Class<T> service) {
        return getRetrofit(CoreManage.getBaseUrl()).create(service);
    }

    public <T> T getMenJinService(Class<T> service) {
        return getRetrofit(CoreManage.getMenJinUrl()).create(service);
    }

    public <T> T getCenterHouseService(Class<T> service) {
        return getRetrofit(CoreManage.getmCenterHouseUrl()).create(service);
    }
}
