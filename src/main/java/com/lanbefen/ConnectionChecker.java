package com.lanbefen;

import android.content.Context;

/**
 * Hands on to NetworkChecker: true when the mobile or Wi-Fi network is connected.
 */
public class ConnectionChecker {
    public boolean isConnected(Context context) {
        return new NetworkChecker().isConnected(context);
    }
}
