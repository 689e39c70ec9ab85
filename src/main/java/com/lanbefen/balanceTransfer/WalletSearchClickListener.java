package com.lanbefen.balanceTransfer;

import android.view.View;

/**
 * Search button: looks up the receiver by the mobile number typed on the wallet screen.
 */
class WalletSearchClickListener implements View.OnClickListener {
    final WalletToWalletTransferActivity activity;

    WalletSearchClickListener(WalletToWalletTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.transferHandler.searchMember();
    }
}
