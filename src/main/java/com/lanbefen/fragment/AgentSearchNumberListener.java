/*
 * Click handler that starts SearchNumberActivity from the stored fragment; the search screen
 * receives no extras from this Intent, and the fragment must be attached at click time.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.report.searchMobile.SearchNumberActivity;

class AgentSearchNumberListener implements View.OnClickListener {
    final SuperDistributorFragment agentFragment;

    AgentSearchNumberListener(SuperDistributorFragment agentFragment) {
        this.agentFragment = agentFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(agentFragment.getContext(), SearchNumberActivity.class);
        agentFragment.startActivity(i);
    }
}
