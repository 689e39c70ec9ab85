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
            NetworkInfo.State mobileState = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null ? connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() : null;
            NetworkInfo.State wifiState = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null ? connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() : null;
            if (mobileState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTED) {
                connected = true;
            }
        }
        return connected;
    }
}
