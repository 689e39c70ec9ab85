/*
 * Dismisses the dialog it was built with and sends nothing, whereas WalletConfirmListener calls
 * confirmTransfer before dismissing.
 */
package com.lanbefen.balanceTransfer;

import android.app.Dialog;
import android.view.View;

/**
 * No on the wallet confirm dialog: only closes it.
 */
class WalletCancelListener implements View.OnClickListener {
    final WalletToWalletTransferActivity activity;
    final Dialog dialog;

    WalletCancelListener(WalletToWalletTransferActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
