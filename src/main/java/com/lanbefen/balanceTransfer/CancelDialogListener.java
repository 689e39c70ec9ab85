/*
 * Cancel-button handler for a BalanceTransferFragment dialog; it only dismisses the dialog,
 * leaving the fragment and its form untouched.
 */
package com.lanbefen.balanceTransfer;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final BalanceTransferFragment fragment;
    final Dialog dialog;

    CancelDialogListener(BalanceTransferFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
