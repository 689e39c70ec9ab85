/*
 * The close icon of the confirm dialog: like the No button, it resets the form and UserSession
 * selection before dismissing.
 */
package com.lanbefen.balanceTransfer;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener   {
    final BalanceTransferFragment outerFragment;
    final Dialog dialog;

    CloseDialogListener(BalanceTransferFragment fragment, Dialog dialog) {
        this.outerFragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        outerFragment.resetForm();
        dialog.dismiss();
    }
}
