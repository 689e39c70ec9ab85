/*
 * Opens the add-sender/add-beneficiary screen in its add-beneficiary mode for the sender number
 * currently typed in the fragment, passing the number, a type and a title as extras. It is started
 * through the fragment under request code 2, so the return reaches the fragment's
 * onActivityResult.
 */
package com.lanbefen.beneficiary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.AAddSenderBeneficiaryActivity;

class AddBeneficiaryClickListener implements View.OnClickListener {
    final SearchNumberFragment fragment;

    AddBeneficiaryClickListener(SearchNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), AAddSenderBeneficiaryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("SenderMobileNumber", this.fragment.getSenderMobile());
        bundle.putString("Type", "AddBeneficiary");
        bundle.putString("Title", "Add Beneficiary");
        intent.putExtras(bundle);
        this.fragment.startActivityForResult(intent, 2);
    }
}
