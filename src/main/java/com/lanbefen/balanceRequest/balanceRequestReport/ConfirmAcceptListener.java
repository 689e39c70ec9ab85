/*
 * Yes button of the accept dialog. It sends the copied item to the presenter's acceptRequest,
 * closes the dialog, then shows the loader until a view callback such as showMessage or
 * showReportList hides it.
 */
package com.lanbefen.balanceRequest.balanceRequestReport;

import android.app.Dialog;
import android.view.View;

import com.lanbefen.model.BalanceRequestItem;

class ConfirmAcceptListener implements View.OnClickListener {
    final BalanceRequestReportActivity activity;
    final BalanceRequestItem item;
    final Dialog dialog;

    ConfirmAcceptListener(BalanceRequestReportActivity balanceRequestReportActivity, BalanceRequestItem balanceRequestItem, Dialog dialog) {
        this.activity=balanceRequestReportActivity;
        this.item=balanceRequestItem;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        activity.presenter.acceptRequest(item);
        dialog.dismiss();
        activity.loader.show();

    }
}
