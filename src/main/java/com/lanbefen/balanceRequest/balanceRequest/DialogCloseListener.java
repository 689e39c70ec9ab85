/*
 * Closes the confirmation dialog from its close icon; like the No button, it dismisses without
 * submitting and leaves the form unchanged.
 */
package com.lanbefen.balanceRequest.balanceRequest;

import android.app.Dialog;
import android.view.View;

class DialogCloseListener implements View.OnClickListener {
    final BalanceRequestActivity activity;
    final Dialog dialog;

    DialogCloseListener(BalanceRequestActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
