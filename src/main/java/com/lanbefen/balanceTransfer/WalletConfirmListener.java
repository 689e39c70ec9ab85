package com.lanbefen.balanceTransfer;

import android.app.Dialog;
import android.view.View;

/**
 * OK on the wallet confirm dialog: sends the transfer, then closes the dialog.
 */
class WalletConfirmListener implements View.OnClickListener {
    final WalletToWalletTransferActivity activity;
    final Dialog dialog;

    WalletConfirmListener(WalletToWalletTransferActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.transferHandler.confirmTransfer();
        dialog.dismiss();
    }
}
