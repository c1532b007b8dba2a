/*
 * Routes JSON conversion through a single static Gson so every caller parses and writes with the
 * same settings.
 */
package com.ck.internalcontrol.framehelper.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * One shared Gson for the module's JSON.
 */
public class GsonHelper {
    /**
     * Gson instances are thread-safe, so this one can be shared across threads.
     */
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(JsonElement json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * Type overload for generic targets, for example a TypeToken type for List<RowsBean>, which a
     * Class cannot express.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
