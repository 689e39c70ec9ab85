/*
 * Launches BalReverseRequestReportActivity from SuperDistributorFragment2 when its
 * balReverseRequestReport view is clicked. Each click creates a new Intent with no extras or
 * flags, and the clicked view argument is not read.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.balanceReverseRequest.balanceReverseRequestReport.BalReverseRequestReportActivity;

class SuperDistributorBalanceReverseRequestReportListener implements View.OnClickListener {
    final SuperDistributorFragment2 superDistributorFragment;

    SuperDistributorBalanceReverseRequestReportListener(SuperDistributorFragment2 superDistributorFragment) {
        this.superDistributorFragment = superDistributorFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(superDistributorFragment.getContext(), BalReverseRequestReportActivity.class);
        superDistributorFragment.startActivity(i);
    }
}
