/*
 * Gson type token for AddSenderResponse; subclassing TypeToken lets Gson read the generic
 * argument, and the given presenter is kept.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.AddSenderResponse;

class BeneficiaryListLoader extends com.google.gson.reflect.TypeToken<AddSenderResponse> {
   final SenderBeneficiaryPresenter owner;

   BeneficiaryListLoader(SenderBeneficiaryPresenter owner) {
      super();
      this.owner = owner;
   }
}
