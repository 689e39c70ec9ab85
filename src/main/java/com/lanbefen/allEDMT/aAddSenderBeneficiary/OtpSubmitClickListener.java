/*
 * Click handler for an OTP dialog's submit button: it checks connectivity and that the OTP field
 * is non-empty, then passes the entered text to the presenter for verification, closes the dialog
 * and shows the loader.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class OtpSubmitClickListener implements View.OnClickListener {
   final EditText otpField;
   final Dialog dialog;
   final AAddSenderBeneficiaryActivity activity;

   OtpSubmitClickListener(AAddSenderBeneficiaryActivity activity, EditText otpField, Dialog dialog) {
      this.activity = activity;
      this.otpField = otpField;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      // On either failed check the dialog stays open, so the user can correct the input and submit
      // again.
      if (!activity.networkChecker.isConnected(activity.context)) {
         Toast.makeText(activity.context, ErrorMessages.internetError, Toast.LENGTH_LONG).show();
         return;
      }
      // Only an exactly empty string is rejected; text made only of spaces passes to the presenter
      // unchanged.
      if (otpField.getText().toString().equals("")) {
         otpField.setError(String.format(ErrorMessages.enterFieldFormat, "OTP"));
         otpField.requestFocus();
         return;
      }
      activity.presenter.verifyBeneficiaryOtp(otpField.getText().toString());
      dialog.dismiss();
      activity.loader.show();
   }
}
