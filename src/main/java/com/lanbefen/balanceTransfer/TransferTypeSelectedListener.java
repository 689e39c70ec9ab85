/*
 * Keeps the activity's transferType in step with the type spinner by looking up the chosen
 * position in the same string array the spinner adapter was built from.
 */
package com.lanbefen.balanceTransfer;

import android.view.View;
import android.widget.AdapterView;

import in.evlatra.R;

class TransferTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    final BalanceReverseActivity activity;

    TransferTypeSelectedListener(BalanceReverseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        activity.transferType = "";
        String[] types = activity.getResources().getStringArray(R.array.spBalanceTransferType);
        // Positions match because the adapter uses this array, so index 0 maps to its first entry;
        // onNothingSelected leaves the value as it was.
        activity.transferType = types[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
