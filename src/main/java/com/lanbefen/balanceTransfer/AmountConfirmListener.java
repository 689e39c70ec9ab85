package com.lanbefen.balanceTransfer;

import android.app.Dialog;
import android.view.View;

class AmountConfirmListener implements View.OnClickListener {
    final BalanceTransferFragment presenter;
    final Dialog dialog;

    AmountConfirmListener(BalanceTransferFragment presenter, Dialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    /**
     * Submits the cash collection only for a nonblank, nonzero amount, and resets the form
     * otherwise. A non-numeric amount throws before the dialog closes.
     */
    @Override
    public void onClick(View view) {

        if (presenter.getCashCollected() != null && !presenter.getCashCollected().trim().isEmpty() && presenter.getCashCollected().trim().length() > 0 && Double.parseDouble(presenter.getCashCollected()) != 0) {
            presenter.presenter.submitCashCollection();
        } else {
            presenter.resetForm();
        }
        dialog.dismiss();

    }
}
