/*
 * Show button handler. When the device is offline it shows a long toast with the shared internet
 * error text instead of calling the presenter; otherwise it asks the presenter to load the report.
 */
package com.lanbefen.balanceRequest.balanceRequestReport;

import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class ShowReportClickListener implements View.OnClickListener {
    final BalanceRequestReportActivity activity;

    ShowReportClickListener(BalanceRequestReportActivity balanceRequestReportActivity) {
        this.activity=balanceRequestReportActivity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.networkChecker.isConnected(activity.context)) {
            Toast.makeText(activity.context, ErrorMessages.internetError, Toast.LENGTH_LONG).show();
        } else {
            activity.presenter.loadReport();
        }
    }
}
