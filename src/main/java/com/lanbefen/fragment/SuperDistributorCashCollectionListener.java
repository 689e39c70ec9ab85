/*
 * Bound to cashCollection in SuperDistributorFragment2; a click opens CashCollectionActivity
 * through the fragment, which supplies both the Intent's context and the startActivity call, with
 * no data passed along.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.cashCollection.cashCollection.CashCollectionActivity;

class SuperDistributorCashCollectionListener implements View.OnClickListener {
    final SuperDistributorFragment2 superDistributorFragment;

    SuperDistributorCashCollectionListener(SuperDistributorFragment2 superDistributorFragment) {
        this.superDistributorFragment = superDistributorFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(superDistributorFragment.getContext(), CashCollectionActivity.class);
        superDistributorFragment.startActivity(i);
    }
}
