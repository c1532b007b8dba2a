/*
 * Static helpers for usage events. Init and the two event methods write one line tagged UMEvent to
 * the info log, and createMap builds the attribute maps passed to onEventObject.
 */
package com.example.shimaostaff.tools.umeng;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Usage events. They are written to the log; no analytics service is contacted.
 */
public class UMUtils {
    private static final String TAG = "UMEvent";

    public static void initUM(Application application) {
        Log.i(TAG, "init " + application.getPackageName());
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, String> map) {
        // The map prints through its toString, e.g. eventId click with page=home logs "click
        // {page=home}".
        Log.i(TAG, eventId + " " + map);
    }

    public static Map<String, String> createMap(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * If key2 equals key1, value2 replaces value1 and the map holds one entry.
     */
    public static Map<String, String> createMap(String key1, String value1, String key2, String value2) {
        Map<String, String> map = createMap(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
