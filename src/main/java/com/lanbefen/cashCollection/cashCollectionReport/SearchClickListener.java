/*
 * Starts a search from the button. When offline it shows a short toast. When online it runs the
 * presenter's validation, which may send the request, and then removes the current list adapter.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class SearchClickListener implements View.OnClickListener {

    final CashCollectionReportActivity activity;

    SearchClickListener(CashCollectionReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.connectionChecker.isConnected(activity.context)) {
            Toast.makeText(activity.context, ErrorMessages.internetError, Toast.LENGTH_SHORT).show();
        } else {
            activity.presenter.validateInputs();
            activity.binding.recyclerReport.setAdapter(null);
        }
    }
}
