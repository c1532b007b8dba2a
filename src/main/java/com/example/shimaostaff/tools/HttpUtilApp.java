/*
 * Lazily builds one OkHttp client with 30-second connect, read and write timeouts, and holds one
 * Gson for turning objects into JSON text and back.
 */
package com.example.shimaostaff.tools;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The shared OkHttp client and Gson of the screens that build their own requests.
 */
public class HttpUtilApp {
    private static OkHttpClient client;
    private static final Gson gson = new Gson();

    /**
     * Synchronized so that concurrent first calls share one client and its connection pool.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static Gson getGson() {
        return gson;
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Takes the class first, then the JSON; malformed JSON makes Gson throw instead of returning
     * null.
     */
    public static <T> T toModel(Class<T> clazz, String json) {
        return gson.fromJson(json, clazz);
    }
}
