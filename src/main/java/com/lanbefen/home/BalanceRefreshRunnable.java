/*
 * Posted by HomeActivity.scheduleBalanceRefresh. When run, it requests a fresh balance through the
 * activity's presenter if the device is connected, and otherwise shows a short internet-error
 * toast.
 */
package com.lanbefen.home;

import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class BalanceRefreshRunnable implements Runnable {

    final HomeActivity activity;

    BalanceRefreshRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.connectivityChecker.isConnected(activity.context)) {
            activity.balancePresenter.requestBalance();
        } else {
            Toast.makeText(activity.context, ErrorMessages.internetError, Toast.LENGTH_SHORT).show();
        }
    }
}
