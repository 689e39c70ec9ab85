/*
 * Dismisses the confirmation dialog from its No button without submitting, leaving the form's
 * values in place.
 */
package com.lanbefen.balanceRequest.balanceRequest;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final BalanceRequestActivity activity;
    final Dialog dialog;

    CancelClickListener(BalanceRequestActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
