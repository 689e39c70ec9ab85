package com.lanbefen.beneficiary;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import com.lanbefen.models.BeneficiaryDetails;

// Type token for parsing a list of beneficiaries
class BeneficiaryListCallback extends TypeToken<List<BeneficiaryDetails>> {
    /**
     * Subclassing keeps List<BeneficiaryDetails> available at runtime so Gson can build typed
     * lists.
     */
    final BeneficiaryPresenter presenter;

    BeneficiaryListCallback(BeneficiaryPresenter presenter) {
        this.presenter = presenter;
    }
}
