/*
 * SuperDistributorFragment2 sets this on its balanceReport view; a click starts
 * BalanceReportActivity through that fragment with an explicit Intent carrying no extras, the same
 * target the distributor and agent balance report listeners use.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.report.balanceReport.BalanceReportActivity;

class SuperDistributorBalanceReportListener implements View.OnClickListener {
    final SuperDistributorFragment2 superDistributorFragment;

    SuperDistributorBalanceReportListener(SuperDistributorFragment2 superDistributorFragment) {
        this.superDistributorFragment = superDistributorFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(superDistributorFragment.getContext(), BalanceReportActivity.class);
        superDistributorFragment.startActivity(i);
    }
}
