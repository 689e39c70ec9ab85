/*
 * Handles clicks on SuperDistributorFragment2's balanceRequest view by launching
 * BalanceRequestActivity from the fragment's context. The fragment must be attached at click time,
 * because Fragment.startActivity goes through its host activity.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.balanceRequest.balanceRequest.BalanceRequestActivity;

class SuperDistributorBalanceRequestListener implements View.OnClickListener {
    final SuperDistributorFragment2 superDistributorFragment;

    SuperDistributorBalanceRequestListener(SuperDistributorFragment2 superDistributorFragment) {
        this.superDistributorFragment = superDistributorFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(superDistributorFragment.getContext(), BalanceRequestActivity.class);
        superDistributorFragment.startActivity(i);
    }
}
