/*
 * Click handler that only delegates to the activity's clearFields and keeps no state beyond the
 * activity reference.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.view.View;

class ClearFieldsClickListener implements View.OnClickListener {
   final AAddSenderBeneficiaryActivity activity;

   ClearFieldsClickListener(AAddSenderBeneficiaryActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      activity.clearFields();
   }
}
