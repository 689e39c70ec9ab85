/*
 * Handles the OTP confirm button shown after a sender is added. On click it checks connectivity
 * and that the OTP field is not empty, shows the loader, and asks the presenter to verify the
 * sender OTP. The request uses the activity's sender mobile and the sender id from the add-sender
 * response, and then the dialog is closed.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.AddSenderResponse;
import com.lanbefen.userContent.ErrorMessages;

class BeneficiaryOtpClickListener implements View.OnClickListener {
    final AAddSenderBeneficiaryActivity activity;
    final EditText editTextOtp;
    final AddSenderResponse addSenderResponse;
    final Dialog mobileDialog;

    BeneficiaryOtpClickListener(AAddSenderBeneficiaryActivity activity, EditText editTextOtp, AddSenderResponse addSenderResponse, Dialog mobileDialog) {
        this.activity = activity;
        this.editTextOtp = editTextOtp;
        this.addSenderResponse = addSenderResponse;
        this.mobileDialog = mobileDialog;
    }

    @Override
    public void onClick(View view) {
        if (!activity.networkChecker.isConnected(activity.context)) {
            Toast.makeText(activity.context, ErrorMessages.internetError, Toast.LENGTH_LONG).show();
            return;
        }

        // Only an exactly empty field is stopped here, so whitespace passes; verifySenderOtp
        // checks the OTP, mobile and sender id again and reports each failure through the view.
        if (editTextOtp.getText().toString().equals("")) {
            editTextOtp.setError(String.format(ErrorMessages.enterFieldFormat, "OTP"));
            editTextOtp.requestFocus();
            return;
        }
        activity.loader.show();
        activity.presenter.verifySenderOtp(editTextOtp.getText().toString(), activity.getSenderMobile(), addSenderResponse.getSenderId());
        mobileDialog.dismiss();
    }
}
