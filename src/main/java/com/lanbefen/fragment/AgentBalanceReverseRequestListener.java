/*
 * Launches BalanceReverseRequestActivity on click, using the stored fragment both as the Intent's
 * context and as the caller of startActivity, so the fragment must be attached when the click
 * arrives.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.balanceReverseRequest.balanceReverseRequest.BalanceReverseRequestActivity;

class AgentBalanceReverseRequestListener implements View.OnClickListener {
    final SuperDistributorFragment agentFragment;

    AgentBalanceReverseRequestListener(SuperDistributorFragment agentFragment) {
        this.agentFragment = agentFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(agentFragment.getContext(), BalanceReverseRequestActivity.class);
        agentFragment.startActivity(i);
    }
}
