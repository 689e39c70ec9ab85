package com.lanbefen.fragment;

import android.view.View;

import com.lanbefen.beneficiary.SearchNumberFragment;

/**
 * Puts money transfer (SearchNumberFragment) in the dashboard's place, on the back stack, so Back
 * returns to the dashboard. The fragment must be attached, since it needs its fragment manager.
 */
class MoneyTransferClickListener implements View.OnClickListener {

    final RetailerFragment fragment;

    MoneyTransferClickListener(RetailerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getFragmentManager().beginTransaction()
                .replace(fragment.getId(), new SearchNumberFragment()).addToBackStack(null).commit();
    }
}
