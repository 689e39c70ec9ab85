/*
 * Stores the chosen entry of R.array.RequestBalanceType, the array the spinner's adapter was built
 * from, into activity.requestType; getBalanceType reads the spinner itself.
 */
package com.lanbefen.balanceRequest.balanceRequest;

import android.view.View;
import android.widget.AdapterView;

import in.evlatra.R;

class RequestTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    final BalanceRequestActivity activity;

    RequestTypeSelectedListener(BalanceRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
        activity.requestType = activity.getResources().getStringArray(R.array.RequestBalanceType)[position];

    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }
}
