/*
 * Handles the submit button by branching on the activity's type string: "AddSender" sets the
 * shared static mode to 1 and asks the presenter to check sender fields, while "AddBeneficiary"
 * sets mode 2 and submits the beneficiary.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.view.View;

import com.lanbefen.userContent.SessionData;

class AddTypeClickListener implements View.OnClickListener {
   final AAddSenderBeneficiaryActivity activity;

   AddTypeClickListener(AAddSenderBeneficiaryActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      if (activity.type.equals("AddSender")) {
         AAddSenderBeneficiaryActivity.mode = 1;
         activity.presenter.checkSenderFields();
      } else if (activity.type.equals("AddBeneficiary")) {
         AAddSenderBeneficiaryActivity.mode = 2;
         // The trimmed bank name is written to session data before submitBeneficiary is called.
         SessionData.bankName = activity.binding.etBankName.getText().toString().trim();
         activity.presenter.submitBeneficiary();
      }
      // Runs on every click, even when type matches neither value and mode is left unchanged.
      activity.logger.log("cc", "click");
   }
}
