package com.lanbefen.balanceRequest.balanceRequest;

import android.app.Dialog;
import android.view.View;

/**
 * Close icon on the confirm dialog. It dismisses without submitting.
 */
class DialogCloseListener implements View.OnClickListener {
    final BalanceRequestActivity context;
    final Dialog dialog;

    DialogCloseListener(BalanceRequestActivity context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
