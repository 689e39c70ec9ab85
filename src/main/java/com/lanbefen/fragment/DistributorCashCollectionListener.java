/*
 * Click listener on DistributorFragment's cashCollection view that starts CashCollectionActivity;
 * neither role branch in the fragment hides this view, so every role can reach it.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.cashCollection.cashCollection.CashCollectionActivity;

class DistributorCashCollectionListener implements View.OnClickListener {
    final DistributorFragment distributorFragment;

    DistributorCashCollectionListener(DistributorFragment distributorFragment) {
        this.distributorFragment = distributorFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(distributorFragment.getContext(), CashCollectionActivity.class);
        distributorFragment.startActivity(i);
    }
}
