package com.lanbefen.beneficiary;

import android.view.View;

import com.lanbefen.models.BeneficiaryDetails;
import com.lanbefen.userContent.SessionData;

class BeneficiarySelectListener implements View.OnClickListener {
    final BeneficiaryAdapter adapter;
    final BeneficiaryDetails beneficiary;

    BeneficiarySelectListener(BeneficiaryAdapter adapter, BeneficiaryDetails beneficiary)
    {
        this.adapter = adapter;
        this.beneficiary = beneficiary;
    }

    @Override
    public void onClick(View view)
    {
        // The tapped row's fields are trimmed and stored in SessionData, so they are in place when
        // openMoneyTransfer runs. String.valueOf turns a null id into the text "null".
        SessionData.beneficiaryName = beneficiary.getFirstName().trim();
        SessionData.bankAccountNumber = beneficiary.getAccountNumber().trim();
        SessionData.ifscCode = beneficiary.getIfsc().trim();
        SessionData.beneficiaryId = String.valueOf(beneficiary.getBeneficiaryId()).trim();
        SessionData.bankName = beneficiary.getBank().trim();
        adapter.fragment.openMoneyTransfer();
    }
}
