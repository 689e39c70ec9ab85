/*
 * Used by showDeleteResult as the button of its non-cancelable dialog, so tapping it is the only
 * way to close that dialog.
 */
package com.lanbefen.beneficiary;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

/**
 * Button handler for the delete result dialog. It dismisses the dialog, then reloads the sender by
 * number.
 */
class RetryClickListener implements View.OnClickListener {
    final Dialog dialog;
    final SearchNumberFragment fragment;

    RetryClickListener(SearchNumberFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // The list is cleared before the connectivity check, so offline the user sees an empty
        // list and a toast while the sender panel and add button stay visible.
        this.fragment.binding.recyclerBeneficiaries.setAdapter(null);
        if (!this.fragment.networkChecker.isConnected(this.fragment.getActivity())) {
            Toast.makeText(this.fragment.getActivity(), ErrorMessages.internetError, Toast.LENGTH_LONG).show();
            return;
        }
        this.fragment.binding.layoutSenderDetails.setVisibility(View.GONE);
        this.fragment.binding.btnAddBeneficiary.setVisibility(View.GONE);
        // fetchSender checks connectivity again before starting the request and showing progress.
        this.fragment.fetchSender();
    }
}
