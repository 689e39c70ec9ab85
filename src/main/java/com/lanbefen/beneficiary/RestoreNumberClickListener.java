/*
 * Closes the OTP-result dialog and reloads the sender. It writes the saved sender number back into
 * the search field, clears the beneficiary list, hides the sender panel and add button, and then
 * calls fetchSender to look the sender up again.
 */
package com.lanbefen.beneficiary;

import android.app.Dialog;
import android.view.View;

import com.lanbefen.userContent.SessionData;

class RestoreNumberClickListener implements View.OnClickListener {
    final Dialog dialog;
    final SearchNumberFragment fragment;

    RestoreNumberClickListener(SearchNumberFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // Setting the text fires SenderNumberWatcher, which may start its own lookup before
        // fetchSender runs.
        this.fragment.binding.editSenderNumber.setText(SessionData.senderMobileNumber);
        this.fragment.binding.recyclerBeneficiaries.setAdapter(null);
        this.fragment.binding.layoutSenderDetails.setVisibility(View.GONE);
        this.fragment.binding.btnAddBeneficiary.setVisibility(View.GONE);
        this.fragment.fetchSender();
    }
}
