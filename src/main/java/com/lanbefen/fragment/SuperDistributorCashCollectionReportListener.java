/*
 * Opens CashCollectionReportActivity from SuperDistributorFragment2's cashCollectionReport view.
 * It targets the same activity as the agent, distributor and retailer cash collection report
 * listeners, each of which goes through its own fragment.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.cashCollection.cashCollectionReport.CashCollectionReportActivity;

class SuperDistributorCashCollectionReportListener implements View.OnClickListener {
    final SuperDistributorFragment2 superDistributorFragment;

    SuperDistributorCashCollectionReportListener(SuperDistributorFragment2 superDistributorFragment) {
        this.superDistributorFragment = superDistributorFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(superDistributorFragment.getContext(), CashCollectionReportActivity.class);
        superDistributorFragment.startActivity(i);
    }
}
