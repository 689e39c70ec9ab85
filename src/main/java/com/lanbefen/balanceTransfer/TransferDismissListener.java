/*
 * No-button handler for the reverse confirmation dialog; it dismisses the dialog without
 * confirming, so the entered member and amount stay.
 */
package com.lanbefen.balanceTransfer;

import android.app.Dialog;
import android.view.View;

class TransferDismissListener implements View.OnClickListener {
    final BalanceReverseActivity activity;
    final Dialog dialog;

    TransferDismissListener(BalanceReverseActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
