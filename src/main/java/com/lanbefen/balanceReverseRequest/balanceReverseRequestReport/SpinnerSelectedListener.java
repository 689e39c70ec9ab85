/*
 * Keeps the activity's statusFilter in step with the status spinner; the next search or reload
 * sends it.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

import android.view.View;
import android.widget.AdapterView;

import com.lanbefen.userContent.OptionArrays;

class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
    final BalReverseRequestReportActivity activity;

    SpinnerSelectedListener(BalReverseRequestReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the same array that backs the spinner, so it stays in range. Clearing
        // the selection keeps the last value.
        activity.statusFilter = OptionArrays.resultStatuses[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> view) {

    }
}
