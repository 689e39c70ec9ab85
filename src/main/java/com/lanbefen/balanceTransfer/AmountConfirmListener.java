/*
 * Confirm-button handler for a BalanceTransferFragment dialog. It submits cash collection through
 * the fragment's presenter when the collected amount is a nonzero number, otherwise resets the
 * form, and dismisses the dialog either way.
 */
package com.lanbefen.balanceTransfer;

import android.app.Dialog;
import android.view.View;

class AmountConfirmListener implements View.OnClickListener {
    final BalanceTransferFragment fragment;
    final Dialog dialog;

    AmountConfirmListener(BalanceTransferFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // Null or blank text, and text parsing to zero such as "0.00", fall through to resetForm.
        if (fragment.getCashCollected() != null && !fragment.getCashCollected().trim().isEmpty() && fragment.getCashCollected().trim().length() > 0 && Double.parseDouble(fragment.getCashCollected()) != 0) {
            fragment.presenter.submitCashCollection();
        } else {
            fragment.resetForm();
        }
        dialog.dismiss();

    }
}
