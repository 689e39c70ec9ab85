/*
 * Opens BalanceRequestReportActivity when balanceRequestReport is tapped in
 * SuperDistributorFragment2. Unlike the distributor screen, that view receives only one listener
 * here, so this class is the handler that runs.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.balanceRequest.balanceRequestReport.BalanceRequestReportActivity;

class SuperDistributorBalanceRequestReportListener implements View.OnClickListener {
    final SuperDistributorFragment2 superDistributorFragment;

    SuperDistributorBalanceRequestReportListener(SuperDistributorFragment2 superDistributorFragment) {
        this.superDistributorFragment = superDistributorFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(superDistributorFragment.getContext(), BalanceRequestReportActivity.class);
        superDistributorFragment.startActivity(i);
    }
}
