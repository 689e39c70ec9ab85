/*
 * No button of the reject dialog. It only dismisses the dialog; rejectRequest is not called and
 * the loader stays hidden.
 */
package com.lanbefen.balanceRequest.balanceRequestReport;

import android.app.Dialog;
import android.view.View;

class RejectCancelListener implements View.OnClickListener {
    final BalanceRequestReportActivity activity;
    final Dialog dialog;

    RejectCancelListener(BalanceRequestReportActivity balanceRequestReportActivity, Dialog dialog) {
        this.activity=balanceRequestReportActivity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
