package com.lanbefen.balanceRequest.balanceRequest;

import android.app.Dialog;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final BalanceRequestActivity context;
    final Dialog dialog;

    ConfirmClickListener(BalanceRequestActivity context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    /**
     * Submits, then replaces the confirm dialog with the progress dialog that showResponse or
     * showMessage later closes.
     */
    @Override
    public void onClick(View v) {
        context.presenter.submitRequest();
        dialog.dismiss();
        context.showProgress();
    }
}
