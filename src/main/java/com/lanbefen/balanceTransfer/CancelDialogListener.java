package com.lanbefen.balanceTransfer;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog and takes no other action.
 */
class CancelDialogListener implements View.OnClickListener {
    final BalanceTransferFragment presenter;
    final Dialog dialog;

    CancelDialogListener(BalanceTransferFragment presenter, Dialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
