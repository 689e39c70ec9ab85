/*
 * Handles the search button. With no network it shows a long toast and stops. Otherwise it runs
 * the presenter's date checks and fetch, clears the current list and shows the loader.
 */
package com.lanbefen.report.moneyTransferReport;

import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class SearchClickListener implements View.OnClickListener {
    final MoneyTransferReportActivity activity;

    SearchClickListener(MoneyTransferReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.networkChecker.isConnected(activity.context)) {
            Toast.makeText(activity.context, ErrorMessages.internetError, Toast.LENGTH_LONG).show();
            return;
        }
        activity.presenter.onSearch();
        activity.binding.reportList.setAdapter(null);
        activity.loader.show();
    }
}
