/*
 * Records the text of the chosen status in the activity's selectedStatus, which getStatusFilter
 * returns; onNothingSelected keeps the previous value.
 */
package com.lanbefen.balanceRequest.balanceRequestReport;

import android.view.View;
import android.widget.AdapterView;

import in.evlatra.R;

class StatusSpinnerListener implements AdapterView.OnItemSelectedListener {
    final BalanceRequestReportActivity activity;

    StatusSpinnerListener(BalanceRequestReportActivity balanceRequestReportActivity) {
        this.activity=balanceRequestReportActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        activity.selectedStatus = "";
        // Position i indexes the same array the spinner adapter was built from, so the stored text
        // matches the shown entry.
        activity.selectedStatus = activity.getResources().getStringArray(R.array.StatusForStockReport)[i];
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
