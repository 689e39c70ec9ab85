/*
 * Click handler for a dialog's confirm button: when the network is reachable it asks the presenter
 * to resend the OTP, closes the dialog, shows the loader and opens the beneficiary OTP retry
 * dialog.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class ConfirmClickListener implements View.OnClickListener {
   final Dialog dialog;
   final AAddSenderBeneficiaryActivity activity;

   ConfirmClickListener(AAddSenderBeneficiaryActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      // When offline, only a toast is shown and the dialog stays open, so the user can tap again.
      if (!activity.networkChecker.isConnected(activity.context)) {
         Toast.makeText(activity.context, ErrorMessages.internetError, Toast.LENGTH_LONG).show();
         return;
      }
      activity.presenter.resendOtp();
      dialog.dismiss();
      activity.loader.show();
      activity.showBeneficiaryOtpRetryDialog();
   }
}
