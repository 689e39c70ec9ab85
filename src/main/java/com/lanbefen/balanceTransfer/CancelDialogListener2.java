/*
 * The confirm dialog's No button: it clears the form and the UserSession selection, then dismisses
 * the dialog.
 */
package com.lanbefen.balanceTransfer;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener2 implements View.OnClickListener {
    final BalanceTransferFragment outerFragment;
    final Dialog dialog;

    CancelDialogListener2(BalanceTransferFragment fragment, Dialog dialog) {
        this.outerFragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        outerFragment.resetForm();
        dialog.dismiss();
    }
}
