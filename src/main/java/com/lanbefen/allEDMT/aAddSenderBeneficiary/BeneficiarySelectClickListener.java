/*
 * Click handler bound to one beneficiary shown in a dialog: it closes the dialog, then reveals the
 * beneficiary name row and fills it with that beneficiary's name.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.app.Dialog;
import android.view.View;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.AddBeneficiaryResult;

class BeneficiarySelectClickListener implements View.OnClickListener {
   final AddBeneficiaryResult beneficiary;
   final Dialog dialog;
   final AAddSenderBeneficiaryActivity activity;

   BeneficiarySelectClickListener(AAddSenderBeneficiaryActivity activity, Dialog dialog, AddBeneficiaryResult beneficiary) {
      this.activity = activity;
      this.dialog = dialog;
      this.beneficiary = beneficiary;
   }

   @Override
   public void onClick(View v) {
      dialog.dismiss();
      // The row is made visible explicitly, since setting the text alone does not change the row's
      // visibility.
      activity.binding.beneficiaryNameLayout.setVisibility(View.VISIBLE);
      activity.binding.etBeneficiaryName.setText(beneficiary.getBeneficiaryName());
   }
}
