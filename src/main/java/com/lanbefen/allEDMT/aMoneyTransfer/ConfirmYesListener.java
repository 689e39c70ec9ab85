/*
 * Handles the confirm dialog's Yes button. It closes the dialog and starts the transfer only when
 * a network connection is available.
 */
package com.lanbefen.allEDMT.aMoneyTransfer;

import android.app.Dialog;
import android.view.View;

class ConfirmYesListener implements View.OnClickListener {
    final AMoneyTransferActivity activity;
    final Dialog dialog;

    ConfirmYesListener(AMoneyTransferActivity activity, Dialog dialogConfirm) {
        this.activity = activity;
        dialog = dialogConfirm;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (activity.connectionChecker.isConnected(activity.context)) {
            // Progress is shown before the request starts. The view's result and error methods
            // hide it again.
            activity.progressHelper.show();
            activity.presenter.submitTransfer();
        }
        else{
            // With no connection nothing is sent, and showNetworkError shows a Toast and brings
            // the Transfer button back.
            activity.showNetworkError();
        }
    }
}
