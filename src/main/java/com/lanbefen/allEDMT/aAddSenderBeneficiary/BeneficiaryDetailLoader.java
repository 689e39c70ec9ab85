/*
 * Gson type token for AddBeneficiaryResult; subclassing TypeToken lets Gson read the generic
 * argument, and the given presenter is kept.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.AddBeneficiaryResult;

class BeneficiaryDetailLoader extends com.google.gson.reflect.TypeToken<AddBeneficiaryResult> {
   final SenderBeneficiaryPresenter owner;

   BeneficiaryDetailLoader(SenderBeneficiaryPresenter owner) {
      super();
      this.owner = owner;
   }
}
