package com.briroza.platform.framework.utils;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class ActivityUtils {

    public static boolean isGPSOpen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * True when the phone is connected to the Wi-Fi access point with this MAC address (BSSID),
     * compared without case.
     */
    public static boolean isWifiValid(Context context, String wifiMac) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm == null || wifiMac == null) {
            return false;
        }
        WifiInfo info = wm.getConnectionInfo();
        return info != null && info.getBSSID() != null && wifiMac.equalsIgnoreCase(info.getBSSID());
    }
}
