package com.lanbefen.balanceRequest.balanceRequest;

import android.view.View;
import android.widget.AdapterView;

import in.evlatra.R;

class RequestTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    final BalanceRequestActivity context;

    RequestTypeSelectedListener(BalanceRequestActivity context) {
        this.context = context;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
        // Keeps requestType in step with the spinner. getBalanceType reads the spinner directly,
        // not this field.
        context.requestType = context.getResources().getStringArray(R.array.RequestBalanceType)[position];

    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }
}
