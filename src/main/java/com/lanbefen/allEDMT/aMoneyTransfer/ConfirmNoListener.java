/*
 * Handles the confirm dialog's No button by showing the Transfer button again and dismissing the
 * dialog, without submitting anything.
 */
package com.lanbefen.allEDMT.aMoneyTransfer;

import android.app.Dialog;
import android.view.View;

class ConfirmNoListener implements View.OnClickListener {
    final AMoneyTransferActivity activity;
    final Dialog dialog;

    ConfirmNoListener(AMoneyTransferActivity activity, Dialog dialogConfirm) {
        this.activity = activity;
        dialog = dialogConfirm;
    }

    @Override
    public void onClick(View v) {
        activity.binding.btnTransfer.setVisibility(View.VISIBLE);
        dialog.dismiss();
    }
}
