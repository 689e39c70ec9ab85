/*
 * Opens DownlineListActivity on click through the fragment supplied at construction, passing
 * nothing in the Intent.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.downlinelist.DownlineListActivity;

class AgentDownlineListListener implements View.OnClickListener {
    final SuperDistributorFragment agentFragment;

    AgentDownlineListListener(SuperDistributorFragment agentFragment) {
        this.agentFragment = agentFragment;
    }

    @Override
    public void onClick(View v) {
        // The clicked view v is not consulted.
        Intent i = new Intent(agentFragment.getContext(), DownlineListActivity.class);
        agentFragment.startActivity(i);
    }
}
