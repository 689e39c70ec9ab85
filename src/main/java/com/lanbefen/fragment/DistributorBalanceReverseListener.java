/*
 * Click handler for DistributorFragment's balanceReverse view that launches
 * BalanceReverseActivity; the fragment hides that view when the role matches UserRole.roleOne, so
 * this only runs for other roles.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.balanceTransfer.BalanceReverseActivity;

class DistributorBalanceReverseListener implements View.OnClickListener {
    final DistributorFragment distributorFragment;

    DistributorBalanceReverseListener(DistributorFragment distributorFragment) {
        this.distributorFragment = distributorFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(distributorFragment.getContext(), BalanceReverseActivity.class);
        distributorFragment.startActivity(i);
    }
}
