package com.lanbefen.balanceRequest.balanceRequestReport;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final BalanceRequestReportActivity activity;
    final Dialog dialog;

    CancelDialogListener(BalanceRequestReportActivity balanceRequestReportActivity, Dialog dialog) {
        this.activity=balanceRequestReportActivity;
        this.dialog=dialog;
    }

    /**
     * The "No" button of the accept dialog closes it without contacting the presenter.
     */
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
