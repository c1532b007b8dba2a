/*
 * Singleton that asks Baidu's location client for a single fix and hands it to the caller's
 * listener as text. Each start() builds a fresh client, and the client stops itself on the first
 * location it receives.
 */
package com.example.shimaostaff.ckaddpage.utils;

import android.app.Activity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One location fix for the web pages that ask for it; the listener gets it as "latitude,longitude"
 * (bd09ll).
 */
public class LocationManager {
    private static LocationManager instance;
    /**
     * Replaced on every start(); only the latest client is kept.
     */
    private LocationClient locationClient;

    public interface OnAddressListener {
        void onLocation(String address);
    }

    public static synchronized LocationManager getInstance() {
        if (instance == null) {
            instance = new LocationManager();
        }
        return instance;
    }

    public void start(Activity activity, final OnAddressListener listener) {
        // A request still running is stopped, so its listener is never called and only the newest
        // request reports.
        if (locationClient != null) {
            locationClient.stop();
        }
        // The client gets the application context, not the activity itself.
        locationClient = new LocationClient(activity.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                locationClient.stop();
                // Latitude and longitude are joined with a comma, for example "31.23,121.47".
                listener.onLocation(location.getLatitude() + "," + location.getLongitude());
            }
        });
        locationClient.start();
    }
}
