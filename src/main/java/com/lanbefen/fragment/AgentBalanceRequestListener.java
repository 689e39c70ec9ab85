/*
 * Opens BalanceRequestActivity when the bound view is clicked, starting it through the stored
 * fragment with a plain explicit Intent that carries no extras.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.balanceRequest.balanceRequest.BalanceRequestActivity;

class AgentBalanceRequestListener implements View.OnClickListener {
    final SuperDistributorFragment agentFragment;

    AgentBalanceRequestListener(SuperDistributorFragment agentFragment) {
        this.agentFragment = agentFragment;
    }

    @Override
    public void onClick(View v) {
        // The clicked view v is not read, so any view sharing this listener opens the same screen.
        Intent i = new Intent(agentFragment.getContext(), BalanceRequestActivity.class);
        agentFragment.startActivity(i);
    }
}
