/*
 * Yes button of the reject dialog. It passes the stored request id to the presenter's
 * rejectRequest, closes the dialog, then shows the loader.
 */
package com.lanbefen.balanceRequest.balanceRequestReport;

import android.app.Dialog;
import android.view.View;

class RejectConfirmListener implements View.OnClickListener {
    final BalanceRequestReportActivity activity;
    final Integer item;
    final Dialog dialog;

    RejectConfirmListener(BalanceRequestReportActivity balanceRequestReportActivity, Integer item, Dialog dialog) {
        this.activity=balanceRequestReportActivity;
        this.item=item;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        activity.presenter.rejectRequest(item);
        dialog.dismiss();
        activity.loader.show();
    }
}
