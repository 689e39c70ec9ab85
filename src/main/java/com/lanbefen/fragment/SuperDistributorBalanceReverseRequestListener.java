/*
 * Click handler for balanceReverseRequest in SuperDistributorFragment2 that starts
 * BalanceReverseRequestActivity. The super-distributor screen applies no role check, so that
 * fragment never hides this view the way the distributor screen can.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.balanceReverseRequest.balanceReverseRequest.BalanceReverseRequestActivity;

class SuperDistributorBalanceReverseRequestListener implements View.OnClickListener {
    final SuperDistributorFragment2 superDistributorFragment;

    SuperDistributorBalanceReverseRequestListener(SuperDistributorFragment2 superDistributorFragment) {
        this.superDistributorFragment = superDistributorFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(superDistributorFragment.getContext(), BalanceReverseRequestActivity.class);
        superDistributorFragment.startActivity(i);
    }
}
