/*
 * Close-icon handler for the reverse confirmation dialog; it only dismisses the dialog, so nothing
 * is confirmed and the form keeps its values.
 */
package com.lanbefen.balanceTransfer;

import android.app.Dialog;
import android.view.View;

class BalanceDismissListener implements View.OnClickListener {
    final BalanceReverseActivity activity;
    final Dialog dialog;

    BalanceDismissListener(BalanceReverseActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
