/*
 * Click handler that dismisses its dialog and then calls the activity's returnSenderMobile, in
 * that order, so the dialog is closed before the activity acts.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.app.Dialog;
import android.view.View;

class DismissAndReturnClickListener implements View.OnClickListener {
   final Dialog dialog;
   final AAddSenderBeneficiaryActivity activity;

   DismissAndReturnClickListener(AAddSenderBeneficiaryActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      dialog.dismiss();
      activity.returnSenderMobile();
   }
}
