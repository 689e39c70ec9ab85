/*
 * Opens BalanceReverseRequestActivity from the distributor fragment when balanceReverseRequest is
 * tapped; DistributorFragment hides that view on the UserRole.roleTwo match, the same condition
 * that hides balanceRequest.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.balanceReverseRequest.balanceReverseRequest.BalanceReverseRequestActivity;

class DistributorBalanceReverseRequestListener implements View.OnClickListener {
    final DistributorFragment distributorFragment;

    DistributorBalanceReverseRequestListener(DistributorFragment distributorFragment) {
        this.distributorFragment = distributorFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(distributorFragment.getContext(), BalanceReverseRequestActivity.class);
        distributorFragment.startActivity(i);
    }
}
