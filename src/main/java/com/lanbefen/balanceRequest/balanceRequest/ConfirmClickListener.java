/*
 * Submits the confirmed request through the presenter, closes the confirmation dialog, then shows
 * the progress dialog until a reply method dismisses it.
 */
package com.lanbefen.balanceRequest.balanceRequest;

import android.app.Dialog;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final BalanceRequestActivity activity;
    final Dialog dialog;

    ConfirmClickListener(BalanceRequestActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.submitRequest();
        dialog.dismiss();
        activity.showProgress();
    }
}
