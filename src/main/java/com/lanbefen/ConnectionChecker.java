package com.lanbefen;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Same check as NetworkChecker: true when the mobile or Wi-Fi network is connected.
 */
public class ConnectionChecker {
    public boolean isConnected(Context context) {
        boolean connected = false;
        // A null context returns false.
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Types 0 and 1 are the platform's mobile and Wi-Fi network types.
            NetworkInfo.State mobileState = connectivityManager.getNetworkInfo(0) != null ? connectivityManager.getNetworkInfo(0).getState() : null;
            NetworkInfo.State wifiState = connectivityManager.getNetworkInfo(1) != null ? connectivityManager.getNetworkInfo(1).getState() : null;
            if (mobileState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTED) {
                connected = true;
            }
        }
        return connected;
    }
}
