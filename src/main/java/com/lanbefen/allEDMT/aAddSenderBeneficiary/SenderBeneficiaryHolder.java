package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import com.lanbefen.models.StatusResponse;

/**
 * Keeps the presenter it was built with; typed on StatusResponse.
 */
class SenderBeneficiaryHolder extends b.c.b.c.a_2<StatusResponse> {
    final SenderBeneficiaryPresenter presenter;

    SenderBeneficiaryHolder (SenderBeneficiaryPresenter presenter) {
        this.presenter= presenter;
    }
}
