/*
 * Subclassing TypeToken captures AddBeneficiaryResult as a reified generic type that Gson can
 * deserialize into, and it holds the presenter passed in at construction.
 */
package com.lanbefen.beneficiary;

import com.google.gson.reflect.TypeToken;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.AddBeneficiaryResult;

// Type token for parsing an add-beneficiary result
class BeneficiaryResultCallback extends TypeToken<AddBeneficiaryResult> {
    final BeneficiaryPresenter presenter;

    BeneficiaryResultCallback(BeneficiaryPresenter presenter) {
        this.presenter = presenter;
    }
}
