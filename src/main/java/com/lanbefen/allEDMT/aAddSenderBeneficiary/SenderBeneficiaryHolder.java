/*
 * A Gson type token for StatusResponse that also carries the presenter given at construction.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import com.lanbefen.models.StatusResponse;

class SenderBeneficiaryHolder extends com.google.gson.reflect.TypeToken<StatusResponse> {
    final SenderBeneficiaryPresenter presenter;

    SenderBeneficiaryHolder (SenderBeneficiaryPresenter presenter) {
        this.presenter= presenter;
    }
}
