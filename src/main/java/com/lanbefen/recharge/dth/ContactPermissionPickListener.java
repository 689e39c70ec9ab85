/*
 * Click handler on PrepaidFragment2 that checks connectivity through the fragment's
 * connectionChecker before each request, so offer browsing never reaches rechargePresenter while
 * no connection is reported.
 */
package com.lanbefen.recharge.dth;

import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class ContactPermissionPickListener implements View.OnClickListener {

    final PrepaidFragment2 fragment;

    ContactPermissionPickListener(PrepaidFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Offline only a toast appears; online, offer browsing starts through
     * rechargePresenter.
     */
    @Override public void onClick(View v) {
        // The check repeats on every click, so no result is cached between taps.
        if (!fragment.connectionChecker.isConnected(fragment.getActivity()))
            Toast.makeText(fragment.getActivity(), ErrorMessages.internetError,
                    Toast.LENGTH_SHORT).show();
        else
            fragment.rechargePresenter.browseOffers();
    }
}
