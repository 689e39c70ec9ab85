/*
 * Click handler for a resend button: when session data holds a sender mobile number and the
 * network is up, it asks the presenter to resend the OTP, swaps the resend button for the cancel
 * button and shows the loader.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.SessionData;

class ResendClickListener implements View.OnClickListener {
   final Button cancelButton;
   final Button resendButton;
   final AAddSenderBeneficiaryActivity activity;

   ResendClickListener(AAddSenderBeneficiaryActivity activity, Button resendButton, Button cancelButton) {
      this.activity = activity;
      this.resendButton = resendButton;
      this.cancelButton = cancelButton;
   }

   @Override
   public void onClick(View v) {
      // An empty sender number skips the network check and only shows a popup, leaving both
      // buttons unchanged.
      if (!SessionData.senderMobileNumber.equals("")) {
         // Offline returns after a toast before any button is swapped, so resend stays tappable.
         if (!activity.networkChecker.isConnected(activity.context)) {
            Toast.makeText(activity.context, ErrorMessages.internetError, Toast.LENGTH_LONG).show();
            return;
         }
         activity.presenter.resendOtp();
         resendButton.setVisibility(View.GONE);
         cancelButton.setVisibility(View.VISIBLE);
         activity.loader.show();
         return;
      }
      activity.messageHelper.showPopup("Something Wrong");
   }
}
