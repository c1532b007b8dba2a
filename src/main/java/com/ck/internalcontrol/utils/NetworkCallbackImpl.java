/*
 * Keeps the shared static flag BaseState.NET_ENBLE in step with ConnectivityManager callbacks once
 * an instance is registered, and logs each change. When a network becomes available or reports
 * validated capabilities, the flag is set true. Losing a network sets it false.
 */
package com.ck.internalcontrol.utils;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.ck.internalcontrol.BaseState;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {


    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        BaseState.NET_ENBLE = true;
        Log.i("NetworkUtil", " ||||NetworkUtil.NET_ENBLE = true");
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        // This is the only path in the class that sets the flag false.
        BaseState.NET_ENBLE = false;
        Log.i("NetworkUtil", "onLost: 没有网络||||||NetworkUtil.NET_ENBLE = false");
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // Only a validated network changes the flag here; without that capability the method
        // leaves the flag as it is. Both branches set true and differ only in the logged text.
        boolean hasInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        if (hasInternet) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                BaseState.NET_ENBLE = true;
                Log.i("NetworkUtil", "onCapabilitiesChanged ||TRANSPORT_WIFI||NetworkUtil.NET_ENBLE = true");
            } else {
                BaseState.NET_ENBLE = true;
                Log.i("NetworkUtil", "onCapabilitiesChanged ||||NetworkUtil.NET_ENBLE = true");
            }
        }
    }
}
