package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.AddSenderResponse;

/**
 * Typed on AddSenderResponse and bound to its presenter.
 */
class BeneficiaryListLoader extends b.c.b.c.a_2<AddSenderResponse> {
   final SenderBeneficiaryPresenter owner;

   BeneficiaryListLoader(SenderBeneficiaryPresenter owner) {
      super();
      this.owner = owner;
   }
}
