package com.lanbefen.balanceTransfer;

import android.app.Dialog;
import android.view.View;

/**
 * Handles the confirm dialog's Yes button. It calls presenter.confirmTransfer, then closes the
 * dialog.
 */
class ConfirmDialogListener implements View.OnClickListener  {
    final BalanceTransferFragment outerFragment;
    final Dialog dialog;

    ConfirmDialogListener(BalanceTransferFragment fragment, Dialog dialog) {
        this.outerFragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        outerFragment.presenter.confirmTransfer();
        dialog.dismiss();
    }
}
