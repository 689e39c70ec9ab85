/*
 * Button of the details dialog. It closes the dialog, clears the list by removing its adapter, and
 * asks the presenter to load the report again, without a connectivity check.
 */
package com.lanbefen.balanceRequest.balanceRequestReport;

import android.app.Dialog;
import android.view.View;

class ReloadReportListener implements View.OnClickListener {
    final BalanceRequestReportActivity activity;
    final Dialog dialog;

    ReloadReportListener(BalanceRequestReportActivity balanceRequestReportActivity, Dialog dialog) {
        this.activity=balanceRequestReportActivity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.reportList.setAdapter(null);
        activity.presenter.loadReport();

    }
}
