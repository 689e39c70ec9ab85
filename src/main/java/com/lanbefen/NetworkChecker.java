package com.lanbefen;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reports whether the mobile or Wi-Fi network is connected.
 */
public class NetworkChecker {
    public boolean isConnected(Context context) {
        boolean connected = false;
        // A null context returns false without touching the connectivity service.
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Types 0 and 1 are the platform's mobile and Wi-Fi network types.
            NetworkInfo.State mobileState = connectivityManager.getNetworkInfo(0) != null ? connectivityManager.getNetworkInfo(0).getState() : null;
            NetworkInfo.State wifiState = connectivityManager.getNetworkInfo(1) != null ? connectivityManager.getNetworkInfo(1).getState() : null;
            // Either one being CONNECTED is enough; every other state counts as offline.
            if (mobileState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTED) {
                connected = true;
            }
        }
        return connected;
    }
}
