/*
 * Keeps the activity's selectedType in step with the spinner, for the search button to pass on.
 */
package com.lanbefen.report.complaintReport;

import android.view.View;
import android.widget.AdapterView;

import com.lanbefen.userContent.OptionArrays;

class TypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ComplaintReportActivity activity;

    TypeSpinnerListener(ComplaintReportActivity activity) {
        this.activity = activity;
    }

    /**
     * The position indexes OptionArrays.statusValues, the same array the spinner's adapter was
     * built from, so the stored string is the label shown.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        //get the selected item and set it to the activity's field
        activity.selectedType = OptionArrays.statusValues[position];
    }

    /**
     * The previous selection is kept.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
};
