/*
 * DistributorFragment attaches this to balanceRequest, and a click opens BalanceRequestActivity
 * via the fragment; that view is set to GONE when the role matches UserRole.roleTwo, so it cannot
 * be tapped there.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.balanceRequest.balanceRequest.BalanceRequestActivity;

class DistributorBalanceRequestListener implements View.OnClickListener {
    final DistributorFragment distributorFragment;

    DistributorBalanceRequestListener(DistributorFragment distributorFragment) {
        this.distributorFragment = distributorFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(distributorFragment.getContext(), BalanceRequestActivity.class);
        distributorFragment.startActivity(i);
    }
}
