/*
 * Sends each Transfer button click to the presenter's validateInputs. The presenter opens the
 * confirm dialog only when every check passes.
 */
package com.lanbefen.allEDMT.aMoneyTransfer;

import android.view.View;

class TransferClickListener implements View.OnClickListener {
    final AMoneyTransferActivity activity;

    TransferClickListener(AMoneyTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.validateInputs();
    }
}
