/*
 * Click handler for a reject button in a report dialog: it passes its stored request ID to the
 * activity's presenter through rejectRequest, then dismisses the dialog.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

import android.app.Dialog;
import android.view.View;

class RejectRequestClickListener implements View.OnClickListener {
    final BalReverseRequestReportActivity activity;
    final String requestId;
    final Dialog dialog;

    RejectRequestClickListener(BalReverseRequestReportActivity activity, String requestId, Dialog dialog) {
        this.activity = activity;
        this.requestId = requestId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.presenter.rejectRequest(requestId);
        dialog.dismiss();
    }
}
