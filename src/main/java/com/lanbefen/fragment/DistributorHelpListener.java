/*
 * Bound to DistributorFragment's help view; tapping it starts HelpActivity through the fragment
 * with an explicit Intent that carries no extras.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.HelpActivity;

class DistributorHelpListener implements View.OnClickListener {
    final DistributorFragment distributorFragment;

    DistributorHelpListener(DistributorFragment distributorFragment) {
        this.distributorFragment = distributorFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(distributorFragment.getContext(), HelpActivity.class);
        distributorFragment.startActivity(i);
    }
}
