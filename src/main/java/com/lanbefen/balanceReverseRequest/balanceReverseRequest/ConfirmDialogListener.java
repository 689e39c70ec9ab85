/*
 * Handles "Yes" in the confirm dialog: asks the presenter to send the reverse request, shows the
 * loader and closes the dialog. The loader stays until showSuccess, showError or showResult hides
 * it.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequest;

import android.app.Dialog;
import android.view.View;

class ConfirmDialogListener implements View.OnClickListener{
    final BalanceReverseRequestActivity activity;
    final Dialog dialog;

    ConfirmDialogListener(BalanceReverseRequestActivity balanceReverseRequestActivity, Dialog dialog) {
        this.activity=balanceReverseRequestActivity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        activity.presenter.sendRequest();
        activity.progress.show();
        dialog.dismiss();
    }
}
