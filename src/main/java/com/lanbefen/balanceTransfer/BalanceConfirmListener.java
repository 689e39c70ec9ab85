/*
 * Confirm-button handler for the reverse confirmation dialog. With no network it shows an error
 * toast and leaves the dialog open; otherwise it calls the transfer handler's confirmTransfer and
 * closes the dialog.
 */
package com.lanbefen.balanceTransfer;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class BalanceConfirmListener implements View.OnClickListener {
    final BalanceReverseActivity activity;
    final Dialog dialog;

    BalanceConfirmListener(BalanceReverseActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!activity.networkChecker.isConnected(activity.context)) {
            es.dmoral.toasty.Toasty.error(activity.context, ErrorMessages.internetError, Toast.LENGTH_SHORT, true).show();
        } else {
            // Dismissal happens only on this branch, so the user can retry from the same dialog
            // after reconnecting.
            activity.transferHandler.confirmTransfer();
            dialog.dismiss();
        }
    }
}
