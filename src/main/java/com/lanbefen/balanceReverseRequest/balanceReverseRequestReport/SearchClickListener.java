/*
 * Search button: with no connection it shows a short toast. Otherwise it asks the presenter for
 * the report with the current status filter and clears the list.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class SearchClickListener implements View.OnClickListener {
    final BalReverseRequestReportActivity activity;

    SearchClickListener(BalReverseRequestReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.networkChecker.isConnected(activity)) {
            Toast.makeText(activity, ErrorMessages.internetError, Toast.LENGTH_SHORT).show();
        } else {
            activity.presenter.requestReport(activity.statusFilter);
            // With no adapter the list stays empty until showReports sets a new one.
            activity.binding.recyclerView.setAdapter(null);
        }
    }
}
