/*
 * Closes the confirm dialog on "No" without sending anything; the form keeps its values so the
 * user can edit and submit again.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequest;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final BalanceReverseRequestActivity activity;
    final Dialog dialog;

    CancelDialogListener(BalanceReverseRequestActivity balanceReverseRequestActivity, Dialog dialog) {
    this.activity=balanceReverseRequestActivity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
