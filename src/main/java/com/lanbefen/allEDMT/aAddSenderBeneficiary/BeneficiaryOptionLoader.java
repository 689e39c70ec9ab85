package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.BeneficiaryOption;

/**
 * Typed on BeneficiaryOption and bound to its presenter.
 */
class BeneficiaryOptionLoader extends com.google.gson.reflect.TypeToken<BeneficiaryOption> {
   final SenderBeneficiaryPresenter owner;

   BeneficiaryOptionLoader(SenderBeneficiaryPresenter owner) {
      super();
      this.owner = owner;
   }
}
