/*
 * Click handler that, when session data holds a sender mobile number and the network is up, shows
 * the loader, asks the presenter to resend the OTP and swaps the send button for the change
 * button.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.SessionData;

class SenderValidateClickListener implements View.OnClickListener {
   final Button changeButton;
   final Button sendButton;
   final Dialog dialog;
   final AAddSenderBeneficiaryActivity activity;

   SenderValidateClickListener(AAddSenderBeneficiaryActivity activity, Button sendButton, Button changeButton, Dialog dialog) {
      this.activity = activity;
      this.sendButton = sendButton;
      this.changeButton = changeButton;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      // With no sender number, the dialog is dismissed and a popup says the number was not found;
      // the buttons are not touched.
      if (!SessionData.senderMobileNumber.equals("")) {
         // Offline leaves the dialog open and the buttons as they are, so the user can tap again.
         if (!activity.networkChecker.isConnected(activity.context)) {
            Toast.makeText(activity.context, ErrorMessages.internetError, Toast.LENGTH_LONG).show();
            return;
         }
         // The loader is shown before the presenter call here, while the resend handler shows it
         // after.
         activity.loader.show();
         activity.presenter.resendOtp();
         sendButton.setVisibility(View.GONE);
         changeButton.setVisibility(View.VISIBLE);
         return;
      }
      dialog.dismiss();
      activity.messageHelper.showPopup("Sender mobile number not found! Please try again!");
   }
}
