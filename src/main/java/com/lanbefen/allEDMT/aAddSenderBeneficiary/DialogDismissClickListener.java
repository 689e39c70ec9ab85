/*
 * Click handler that dismisses the one dialog it was built with and does nothing else.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
   final Dialog dialog;
   final AAddSenderBeneficiaryActivity activity;

   DialogDismissClickListener(AAddSenderBeneficiaryActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      dialog.dismiss();
   }
}
