/*
 * Reports whether the mobile or the Wi-Fi network is currently connected, by reading each one's
 * NetworkInfo state from the system ConnectivityManager.
 */
package com.lanbefen;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {
    public boolean isConnected(Context context) {
        boolean connected = false;
        // A null context skips every lookup and returns false.
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A device without a mobile radio (a Wi-Fi-only tablet) has no mobile network info.
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo.State mobileState = mobile != null ? mobile.getState() : null;
            NetworkInfo.State wifiState = wifi != null ? wifi.getState() : null;
            // Only CONNECTED counts: a CONNECTING state, or a null state for an absent network,
            // leaves that network counted as down.
            if (mobileState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTED) {
                connected = true;
            }
        }
        return connected;
    }
}
