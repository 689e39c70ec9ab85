/*
 * Handles the submit button. With no network it shows a short toast and stops; otherwise it asks
 * the presenter for the report and clears the current list.
 */
package com.lanbefen.report.salesSummaryReport;

import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class SubmitClickListener implements View.OnClickListener {
    final SalesSummaryReportActivity activity;

    SubmitClickListener(SalesSummaryReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.networkChecker.isConnected(activity.context)) {
            Toast.makeText(activity.context, ErrorMessages.internetError,Toast.LENGTH_SHORT).show();
            return;
        }
        activity.presenter.fetchReport();
        // The list is cleared right after fetchReport returns, even when validation stopped the
        // fetch, so old rows go away on every submit.
        activity.binding.recyclerView.setAdapter(null);
    }
}
