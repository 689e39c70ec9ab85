/*
 * Runs a report search when the search button is tapped, but only if the device is online.
 */
package com.lanbefen.report.balanceReport;

import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class SearchClickListener implements View.OnClickListener {

    final BalanceReportActivity activity;

    SearchClickListener(BalanceReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clears the list first, so old rows disappear even when the search goes no further.
        activity.recyclerView.setAdapter(null);

        if (!activity.networkChecker.isConnected(activity.context)) {
            // When offline, a toast shows the internet error and the presenter is not called.
            Toast.makeText(activity.context, ErrorMessages.internetError, Toast.LENGTH_LONG).show();
        } else {
            activity.presenter.onSearch();
        }
    }
}
