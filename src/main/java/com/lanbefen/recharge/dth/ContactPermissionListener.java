/*
 * Click handler on PrepaidFragment2 that checks connectivity through the fragment's
 * connectionChecker, so plan browsing is requested from rechargePresenter only while a connection
 * is reported.
 */
package com.lanbefen.recharge.dth;

import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class ContactPermissionListener implements View.OnClickListener {

    final PrepaidFragment2 fragment;

    ContactPermissionListener(PrepaidFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Offline only a toast appears; online, plan browsing starts through
     * rechargePresenter.
     */
    @Override public void onClick(View v) {
        // Nothing is cached between taps, so a click made right after reconnecting goes through.
        if (!fragment.connectionChecker.isConnected(fragment.getActivity()))
            Toast.makeText(fragment.getActivity(), ErrorMessages.internetError,
                    Toast.LENGTH_SHORT).show();
        else
            fragment.rechargePresenter.browsePlans();
    }
}
