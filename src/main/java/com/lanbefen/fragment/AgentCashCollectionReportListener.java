/*
 * Click listener that opens CashCollectionReportActivity from the held fragment with an explicit
 * Intent that has no extras.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.cashCollection.cashCollectionReport.CashCollectionReportActivity;

class AgentCashCollectionReportListener implements View.OnClickListener {
    final SuperDistributorFragment agentFragment;

    AgentCashCollectionReportListener(SuperDistributorFragment agentFragment) {
        this.agentFragment = agentFragment;
    }

    @Override
    public void onClick(View v) {
        // Fragment.startActivity throws if the fragment has been detached from its activity by the
        // time of the click.
        Intent i = new Intent(agentFragment.getContext(), CashCollectionReportActivity.class);
        agentFragment.startActivity(i);
    }
}
