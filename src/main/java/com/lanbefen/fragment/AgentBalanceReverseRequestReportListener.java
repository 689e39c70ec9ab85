/*
 * Click handler that opens BalReverseRequestReportActivity from the fragment passed in at
 * construction.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.balanceReverseRequest.balanceReverseRequestReport.BalReverseRequestReportActivity;

class AgentBalanceReverseRequestReportListener implements View.OnClickListener {
    final SuperDistributorFragment agentFragment;

    AgentBalanceReverseRequestReportListener(SuperDistributorFragment agentFragment) {
        this.agentFragment = agentFragment;
    }

    @Override
    public void onClick(View v) {
        // Each click builds a fresh Intent with no extras or flags, and the clicked view argument
        // is ignored.
        Intent i = new Intent(agentFragment.getContext(), BalReverseRequestReportActivity.class);
        agentFragment.startActivity(i);
    }
}
