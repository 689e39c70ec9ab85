/*
 * DistributorFragment attaches this listener to its balanceReport view; a click starts
 * BalanceReportActivity through that fragment with an explicit Intent and no extras.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.report.balanceReport.BalanceReportActivity;

class DistributorBalanceReportListener implements View.OnClickListener {
    final DistributorFragment distributorFragment;

    DistributorBalanceReportListener(DistributorFragment distributorFragment) {
        this.distributorFragment = distributorFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(distributorFragment.getContext(), BalanceReportActivity.class);
        distributorFragment.startActivity(i);
    }
}
