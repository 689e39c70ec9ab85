/*
 * Keeps the activity's selectedType in step with the spinner by reading the same
 * OptionArrays.entryTypes array that backs the adapter, so position i gives the label shown.
 */
package com.lanbefen.purchaseReport;

import android.view.View;
import android.widget.AdapterView;

import com.lanbefen.userContent.OptionArrays;

class TypeSelectedListener implements AdapterView.OnItemSelectedListener {

    final PurchaseReportActivity activity;

    TypeSelectedListener(PurchaseReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        activity.selectedType = OptionArrays.entryTypes[i];
    }

    /**
     * Leaves the last selectedType in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
