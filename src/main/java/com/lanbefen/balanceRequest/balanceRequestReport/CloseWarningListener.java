/*
 * Click handler for the reject dialog's close icon. It dismisses that dialog and nothing else, so
 * the request is left as it is.
 */
package com.lanbefen.balanceRequest.balanceRequestReport;

import android.app.Dialog;
import android.view.View;

class CloseWarningListener implements View.OnClickListener {
    final BalanceRequestReportActivity activity;
    final Dialog dialog;

    CloseWarningListener(BalanceRequestReportActivity balanceRequestReportActivity, Dialog dialog) {
        this.activity=balanceRequestReportActivity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
