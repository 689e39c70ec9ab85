/*
 * Launches CashCollectionReportActivity from the distributor fragment when cashCollectionReport is
 * clicked, passing no data. DistributorFragment's role checks never hide this view.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.cashCollection.cashCollectionReport.CashCollectionReportActivity;

class DistributorCashCollectionReportListener implements View.OnClickListener {
    final DistributorFragment distributorFragment;

    DistributorCashCollectionReportListener(DistributorFragment distributorFragment) {
        this.distributorFragment = distributorFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(distributorFragment.getContext(), CashCollectionReportActivity.class);
        distributorFragment.startActivity(i);
    }
}
