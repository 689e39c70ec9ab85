/*
 * Click listener that starts BalanceRequestReportActivity from the fragment handed to its
 * constructor; nothing is put into the Intent, so that screen gets no input from here.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.balanceRequest.balanceRequestReport.BalanceRequestReportActivity;

class AgentBalanceRequestReportListener implements View.OnClickListener {
    /**
     * Set once in the constructor and never replaced.
     */
    final SuperDistributorFragment agentFragment;

    AgentBalanceRequestReportListener(SuperDistributorFragment agentFragment) {
        this.agentFragment = agentFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(agentFragment.getContext(), BalanceRequestReportActivity.class);
        agentFragment.startActivity(i);
    }
}
