/*
 * Handles Yes in the verify dialog. It stores the row's bank name untrimmed, which the presenter's
 * onVerifyBeneficiary checks and sends, and the trimmed account number in SessionData. It then
 * asks the fragment to verify with the trimmed IFSC and the untrimmed first name.
 */
package com.lanbefen.beneficiary;

import android.app.Dialog;
import android.view.View;

import com.lanbefen.userContent.SessionData;

class VerifyConfirmListener implements View.OnClickListener {
    final Dialog dialog;
    final VerifyClickListener parent;

    VerifyConfirmListener(VerifyClickListener parent, Dialog dialog)
    {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        SessionData.bankName = parent.beneficiary.getBank();
        SessionData.bankAccountNumber = parent.beneficiary.getAccountNumber().trim();
        parent.adapter.fragment.verifyBeneficiary(parent.beneficiary.getIfsc().trim(), parent.beneficiary.getFirstName());
        dialog.dismiss();
    }
}
