package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import com.lanbefen.models.StatusResponse;

/**
 * Typed on StatusResponse and bound to its presenter.
 */
class BeneficiaryOptionLoader extends com.google.gson.reflect.TypeToken<StatusResponse> {
   final SenderBeneficiaryPresenter owner;

   BeneficiaryOptionLoader(SenderBeneficiaryPresenter owner) {
      super();
      this.owner = owner;
   }
}
