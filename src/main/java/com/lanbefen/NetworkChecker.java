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
            NetworkInfo.State mobileState = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null ? connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() : null;
            NetworkInfo.State wifiState = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null ? connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() : null;
            // Either one being CONNECTED is enough; every other state counts as offline.
            if (mobileState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTED) {
                connected = true;
            }
        }
        return connected;
    }
}
