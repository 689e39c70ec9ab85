/*
 * Receives a broadcast with "balance" and "dmrBalance" text extras. It shows the first, formatted
 * to two decimals, in both of the activity's RCH balance labels. It then stores both values as
 * numbers in UserSession's static fields.
 */
package com.lanbefen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanbefen.userContent.UserSession;

class BalanceBroadcastReceiver extends BroadcastReceiver {
    final MainActivity activity;

    BalanceBroadcastReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String dmrBalance;
        String balance = intent.getStringExtra("balance");
        dmrBalance = intent.getStringExtra("dmrBalance");
        // For example "150.5" shows "RCH : ₹ 150.50", and a missing extra shows "RCH : ₹ null",
        // because formatBalance falls back to String.valueOf.
        activity.accountBalanceText.setText("RCH : ₹ " + formatBalance(balance));
        activity.headerBalanceText.setText("RCH : ₹ " + formatBalance(balance));
        // Both strings are parsed before either UserSession field is written, so a null or
        // non-numeric value in either one leaves both stored balances unchanged.
        try {
            Double rchBalance = Double.parseDouble(balance);
            Double dmtBalance = Double.parseDouble(dmrBalance);
            UserSession.balance = rchBalance;
            UserSession.dmrBalance = dmtBalance;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Two decimals for numeric values, the raw text otherwise.
    private static String formatBalance(String value) {
        try {
            return String.format("%.2f", Double.parseDouble(value));
        } catch (Exception e) {
            return String.valueOf(value);
        }
    }
}
