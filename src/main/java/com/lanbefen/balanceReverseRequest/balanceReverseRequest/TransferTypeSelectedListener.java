/*
 * Stores the text of the selected transfer type in the activity's transferType, taking it from the
 * spBalanceTransferType array by spinner position. The blank assignment is overwritten at once,
 * and resetForm clears the field but not the spinner.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequest;

import android.view.View;
import android.widget.AdapterView;

import in.evlatra.R;

class TransferTypeSelectedListener implements AdapterView.OnItemSelectedListener{

    final BalanceReverseRequestActivity activity;

    TransferTypeSelectedListener(BalanceReverseRequestActivity transferActivity) {
       this.activity=transferActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        activity.transferType = "";
        activity.transferType = activity.getResources().getStringArray(R.array.spBalanceTransferType)[i];
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
