/*
 * Starts a search when the button is tapped, passing the activity's selectedType to the presenter.
 */
package com.lanbefen.report.complaintReport;

import android.view.View;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

import com.lanbefen.userContent.ErrorMessages;

class SearchClickListener implements View.OnClickListener {
    final ComplaintReportActivity activity;

    SearchClickListener(ComplaintReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The old results are cleared first, so they disappear even when the search is refused for
        // lack of a connection.
        activity.complaintList.setAdapter(null);

        if (!activity.networkChecker.isConnected(activity.context)) {
            Toasty.error(activity.context,
                    ErrorMessages.internetError, Toast.LENGTH_SHORT, true).show();
            return;
        }
        activity.presenter.searchComplaints(activity.selectedType);
    }
};
