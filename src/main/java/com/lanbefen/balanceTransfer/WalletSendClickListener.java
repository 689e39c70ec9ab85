package com.lanbefen.balanceTransfer;

import android.view.View;

/**
 * Send button: without an amount shows the amount error, otherwise opens the confirm dialog
 * straight away, as this screen has no location step.
 */
class WalletSendClickListener implements View.OnClickListener {
    final WalletToWalletTransferActivity activity;

    WalletSendClickListener(WalletToWalletTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.getAmountText().trim().isEmpty()) {
            activity.showAmountError();
        } else {
            activity.showConfirmDialog();
        }
    }
}
