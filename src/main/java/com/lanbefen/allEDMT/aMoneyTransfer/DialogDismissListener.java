/*
 * Handles the confirm dialog's close icon in the same way as No, by showing the Transfer button
 * again and dismissing the dialog.
 */
package com.lanbefen.allEDMT.aMoneyTransfer;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final AMoneyTransferActivity activity;
    final Dialog dialog;

    DialogDismissListener( AMoneyTransferActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.binding.btnTransfer.setVisibility(View.VISIBLE);
        dialog.dismiss();
    }
}
