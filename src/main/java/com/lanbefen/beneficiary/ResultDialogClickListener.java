/*
 * Closes the add-beneficiary result dialog, empties the beneficiary list and hides the sender
 * panel and add button, then calls fetchSender so the sender and its list are loaded again.
 */
package com.lanbefen.beneficiary;

import android.app.Dialog;
import android.view.View;

class ResultDialogClickListener implements View.OnClickListener {
    final Dialog dialog;
    final SearchNumberFragment fragment;

    ResultDialogClickListener(SearchNumberFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.fragment.binding.layoutSenderDetails.setVisibility(View.GONE);
        this.fragment.binding.btnAddBeneficiary.setVisibility(View.GONE);
        this.fragment.binding.recyclerBeneficiaries.setAdapter(null);
        this.fragment.fetchSender();
    }
}
