/*
 * Handles the warning dialog's close icon. It dismisses the dialog and then returns the sender
 * result, which finishes the activity.
 */
package com.lanbefen.allEDMT.aMoneyTransfer;

import android.app.Dialog;
import android.view.View;

class WarningCloseListener implements View.OnClickListener {
    final AMoneyTransferActivity activity;
    final Dialog dialog;

    WarningCloseListener(AMoneyTransferActivity activity, Dialog dialogWarning) {
        this.activity = activity;
        dialog = dialogWarning;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first so its window is not left attached to an activity that is
        // finishing.
        dialog.dismiss();
        activity.returnSenderResult();
    }
}
