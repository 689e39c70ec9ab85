/*
 * Keeps the balance type chosen in the spinner in the static UserSession field. The activity's
 * getBalanceType later returns that field to the presenter for validation and for the request.
 */
package com.lanbefen.report.salesSummaryReport;

import android.view.View;
import android.widget.AdapterView;

import com.lanbefen.userContent.UserSession;

import in.evlatra.R;

class BalanceTypeListener implements AdapterView.OnItemSelectedListener {
    final SalesSummaryReportActivity activity;

    BalanceTypeListener(SalesSummaryReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        UserSession.balanceType = "";
        // The position indexes the same spBalanceTransferType array the activity loads into the
        // spinner, so the stored text matches the label shown.
        UserSession.balanceType = activity.getResources().getStringArray(R.array.spBalanceTransferType)[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
