/*
 * Bound to DistributorFragment's balReverseRequestReport view; each click builds an explicit
 * Intent for BalReverseRequestReportActivity with no extras and starts it through the fragment,
 * which must still be attached.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.balanceReverseRequest.balanceReverseRequestReport.BalReverseRequestReportActivity;

class DistributorBalanceReverseRequestReportListener implements View.OnClickListener {
    final DistributorFragment distributorFragment;

    DistributorBalanceReverseRequestReportListener(DistributorFragment distributorFragment) {
        this.distributorFragment = distributorFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(distributorFragment.getContext(), BalReverseRequestReportActivity.class);
        distributorFragment.startActivity(i);
    }
}
