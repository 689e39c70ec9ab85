/*
 * Yes button of the accept dialog: closes the dialog, shows the activity's loading dialog, and
 * passes the captured values to the activity's presenter in one call.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

import android.app.Dialog;
import android.view.View;

class AcceptConfirmListener implements View.OnClickListener {
    final BalReverseRequestReportActivity activity;
    final Dialog dialog;
    final String requestId;
    final Integer requestTo;
    final Integer userId;
    final Integer amountWhole;
    final String balanceType;
    final double balance;

    /**
     * The values are fixed by showAcceptDialog, so the click sends what the row held when the
     * dialog opened.
     */
    AcceptConfirmListener(BalReverseRequestReportActivity activity,
                          Dialog dialog, String requestId, Integer requestTo,
                          Integer userId, Integer amountWhole, String balanceType,
                          double balance) {
        this.activity = activity;
        this.dialog = dialog;
        this.requestId = requestId;
        this.requestTo = requestTo;
        this.userId = userId;
        this.amountWhole = amountWhole;
        this.balanceType = balanceType;
        this.balance = balance;
    }

    @Override
    public void onClick(View view) {
        // The dismissal comes first because the dialog cannot be cancelled; the activity's
        // hideProgress, showMessage and showResultAndReload hide the progress again.
        dialog.dismiss();
        activity.progress.show();
        activity.presenter.sendReverseRequest(requestId, requestTo, userId, amountWhole, balanceType, balance);
    }
}
