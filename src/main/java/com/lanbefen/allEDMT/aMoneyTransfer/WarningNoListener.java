/*
 * Handles the warning dialog's No button. It dismisses the dialog and then returns the sender
 * result, which finishes the activity.
 */
package com.lanbefen.allEDMT.aMoneyTransfer;

import android.app.Dialog;
import android.view.View;

class WarningNoListener implements View.OnClickListener {
    final AMoneyTransferActivity activity;
    final Dialog dialog;

    WarningNoListener(AMoneyTransferActivity activity, Dialog dialogWarning) {
        this.activity = activity;
        dialog = dialogWarning;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before finishing so its window does not outlive the activity.
        dialog.dismiss();
        activity.returnSenderResult();
    }
}
