/*
 * Pay-button handler: refreshes the fragment's SIM list, stops with an error toast when offline,
 * and otherwise runs the presenter's payment validation, which starts the location step on
 * success.
 */
package com.lanbefen.recharge.electricity;

import android.view.View;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;
import com.lanbefen.userContent.ErrorMessages;

class PayClickListener implements View.OnClickListener {

    final ElectricityFragment fragment;

    PayClickListener(ElectricityFragment instance) {
        fragment = instance;
    }

    @Override
    public void onClick(View view) {
        // Read before the network check, so the list is current when getSimCardDetails builds the
        // payment later.
        fragment.simInfoList = fragment.simInfoProvider.getSimInfoList();

        if (!fragment.networkChecker.isConnected(fragment.getActivity())) {
            Toasty.error(fragment.getActivity(), ErrorMessages.internetError, Toast.LENGTH_SHORT, true).show();
            return;
        }
        fragment.presenter.validatePayment();
    }
}
