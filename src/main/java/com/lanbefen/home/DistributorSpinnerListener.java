/*
 * Stores the chosen transfer type in BalanceReportFragment.selectedType by indexing
 * OptionArrays.transferTypes, the array behind the spinner's adapter. When the selection is
 * cleared, the previous value stays.
 */
package com.lanbefen.home;

import android.view.View;
import android.widget.AdapterView;

import com.lanbefen.userContent.OptionArrays;

class DistributorSpinnerListener implements AdapterView.OnItemSelectedListener {

    final BalanceReportFragment fragment;

    DistributorSpinnerListener(BalanceReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        fragment.selectedType = OptionArrays.transferTypes[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Do nothing
    }
}
