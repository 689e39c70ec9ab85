/*
 * Starts CashCollectionActivity when clicked, going through the fragment given to the constructor
 * for both the context and the launch.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.cashCollection.cashCollection.CashCollectionActivity;

class AgentCashCollectionListener implements View.OnClickListener {
    final SuperDistributorFragment agentFragment;

    AgentCashCollectionListener(SuperDistributorFragment agentFragment) {
        this.agentFragment = agentFragment;
    }

    @Override
    public void onClick(View v) {
        // The Intent names its target class directly and carries no data.
        Intent i = new Intent(agentFragment.getContext(), CashCollectionActivity.class);
        agentFragment.startActivity(i);
    }
}
