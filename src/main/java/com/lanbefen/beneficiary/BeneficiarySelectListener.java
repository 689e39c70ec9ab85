package com.lanbefen.beneficiary;

import android.view.View;

import com.lanbefen.models.BeneficiaryDetails;
import com.lanbefen.userContent.SessionData;

class BeneficiarySelectListener implements View.OnClickListener {
    final BeneficiaryAdapter adapter;
    final BeneficiaryDetails beneficiary;

    BeneficiarySelectListener(BeneficiaryAdapter beneficiaryadapter, BeneficiaryDetails beneficiarydetails)
    {
        adapter = beneficiaryadapter;
        beneficiary = beneficiarydetails;
    }

    @Override
    public void onClick(View view)
    {
        // The tapped row's fields are trimmed and stored in SessionData, so they are in place when
        // onBeneficiarySelected runs. String.valueOf turns a null id into the text "null".
        SessionData.selectedBeneficiaryName = beneficiary.getFirstName().trim();
        SessionData.selectedAccountNumber = beneficiary.getAccountNumber().trim();
        SessionData.selectedIfsc = beneficiary.getIfsc().trim();
        SessionData.selectedBeneficiaryId = String.valueOf(beneficiary.getBeneficiaryId()).trim();
        SessionData.selectedBank = beneficiary.getBank().trim();
        adapter.listener.onBeneficiarySelected();
    }
}
