/*
 * Starts BalanceRequestReportActivity from the distributor fragment on click. DistributorFragment
 * assigns it to balanceRequestReport, but a later setOnClickListener call on the same view
 * replaces it with DistributorBalanceRequestReportAltListener, which opens the same activity.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.balanceRequest.balanceRequestReport.BalanceRequestReportActivity;

class DistributorBalanceRequestReportListener implements View.OnClickListener {
    final DistributorFragment distributorFragment;

    DistributorBalanceRequestReportListener(DistributorFragment distributorFragment) {
        this.distributorFragment = distributorFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(distributorFragment.getContext(), BalanceRequestReportActivity.class);
        distributorFragment.startActivity(i);
    }
}
