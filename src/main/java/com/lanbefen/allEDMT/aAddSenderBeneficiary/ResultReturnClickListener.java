/*
 * Click handler that closes the result dialog and finishes the activity with RESULT_OK, returning
 * the sender mobile number from session data.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lanbefen.userContent.SessionData;

class ResultReturnClickListener implements View.OnClickListener {
   final Dialog resultDialog;
   final AAddSenderBeneficiaryActivity activity;

   ResultReturnClickListener(AAddSenderBeneficiaryActivity activity, Dialog resultDialog) {
      this.activity = activity;
      this.resultDialog = resultDialog;
   }

   @Override
   public void onClick(View v) {
      resultDialog.dismiss();
      // The activity's own launching intent is reused as the result, so its existing extras go
      // back to the caller along with SenderMobileNumber.
      Intent intent = activity.getIntent();
      intent.putExtra("SenderMobileNumber", SessionData.senderMobileNumber);
      activity.setResult(Activity.RESULT_OK, intent);
      activity.finish();
   }
}
