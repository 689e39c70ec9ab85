/*
 * Click handler that only dismisses the dialog it was given, with no further effect on the
 * activity or its presenter.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

import android.app.Dialog;
import android.view.View;

class ReportDismissListener implements View.OnClickListener {
    final BalReverseRequestReportActivity activity;
    final Dialog dialog;

    ReportDismissListener(BalReverseRequestReportActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
