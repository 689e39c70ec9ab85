/*
 * Closes the confirm dialog from its close icon with no request sent, the same effect as the "No"
 * button, and the form values are kept.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequest;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final BalanceReverseRequestActivity activity;
    final Dialog dialog;

    DismissDialogListener(BalanceReverseRequestActivity balanceReverseRequestActivity, Dialog dialog) {
        this.activity=balanceReverseRequestActivity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
