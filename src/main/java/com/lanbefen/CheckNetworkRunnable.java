/*
 * When run, asks the activity's balancePresenter for the balance if its networkChecker reports a
 * connection, and otherwise shows a short internet-error toast.
 */
package com.lanbefen;

import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class CheckNetworkRunnable implements Runnable {
    final MainActivity activity;

    CheckNetworkRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.networkChecker.isConnected(activity.context)) {
            activity.balancePresenter.requestBalance();
        } else {
            Toast.makeText(activity.context, ErrorMessages.internetError, Toast.LENGTH_SHORT).show();
        }
    }
}
