package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final BalReverseRequestReportActivity activity;
    final Dialog dialog;

    DismissDialogListener(BalReverseRequestReportActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Closing the result dialog re-runs the search with the current status filter and clears the
     * list.
     */
    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.presenter.requestReport(activity.statusFilter);
        activity.binding.recyclerView.setAdapter(null);
    }
}
