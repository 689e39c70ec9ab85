/*
 * Click handler that launches BalanceReportActivity from the fragment it was given, using an
 * explicit Intent with no extras.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.report.balanceReport.BalanceReportActivity;

class AgentBalanceReportListener implements View.OnClickListener {
    final SuperDistributorFragment agentFragment;

    AgentBalanceReportListener(SuperDistributorFragment agentFragment) {
        this.agentFragment = agentFragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment must still be attached when the click arrives, since it supplies both the
        // Intent's context and the startActivity call.
        Intent i = new Intent(agentFragment.getContext(), BalanceReportActivity.class);
        agentFragment.startActivity(i);
    }
}
