package com.lanbefen.balanceTransfer;

import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class SubmitClickListener implements View.OnClickListener    {
    final BalanceTransferFragment outerFragment;

    SubmitClickListener(BalanceTransferFragment fragment) {
        this.outerFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The SIM list is refreshed on every tap, before the connectivity check, so
        // getSimCardJson serializes the latest list.
        outerFragment.simInfos = outerFragment.simInfoProvider.getSimInfoList();
        // When offline, a tap only shows a toast and validateTransfer is not called.
        if (outerFragment.connectivityChecker.isConnected(outerFragment.getActivity())) {
            outerFragment.presenter.validateTransfer();
        } else {
            Toast.makeText(outerFragment.getActivity(), ErrorMessages.internetError, Toast.LENGTH_SHORT).show();
        }
    }
}
