/*
 * Click handler for the accept dialog's close icon. It only dismisses the dialog, so the presenter
 * is never called.
 */
package com.lanbefen.balanceRequest.balanceRequestReport;

import android.app.Dialog;
import android.view.View;

class CloseIconListener implements View.OnClickListener {
    final BalanceRequestReportActivity activity;
    final Dialog dialog;

    CloseIconListener(BalanceRequestReportActivity balanceRequestReportActivity, Dialog dialog) {
        this.activity=balanceRequestReportActivity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
