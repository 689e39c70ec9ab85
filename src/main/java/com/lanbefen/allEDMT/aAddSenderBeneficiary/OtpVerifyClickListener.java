/*
 * Handles the OTP confirm button for a beneficiary. It makes the same connectivity and empty-field
 * checks as the sender case, then the presenter verifies the OTP against the sender and
 * beneficiary ids it reads from SessionData.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class OtpVerifyClickListener implements View.OnClickListener {
    final AAddSenderBeneficiaryActivity activity;
    final EditText editTextOtp;
    final Dialog mobileDialog;

    OtpVerifyClickListener(AAddSenderBeneficiaryActivity activity, EditText editTextOtp, Dialog mobileDialog) {
        this.activity = activity;
        this.editTextOtp = editTextOtp;
        this.mobileDialog = mobileDialog;
    }

    @Override
    public void onClick(View view) {
        if (!activity.networkChecker.isConnected(activity.context)) {
            Toast.makeText(activity.context, ErrorMessages.internetError, Toast.LENGTH_LONG).show();
            return;
        }

        if (editTextOtp.getText().toString().equals("")) {
            editTextOtp.setError(String.format(ErrorMessages.enterFieldFormat, "OTP"));
            editTextOtp.requestFocus();
            return;
        }

        // The order differs from BeneficiaryOtpClickListener: here the request is made and the
        // dialog dismissed before the loader is shown.
        activity.presenter.verifyBeneficiaryOtp(editTextOtp.getText().toString());
        mobileDialog.dismiss();
        activity.loader.show();
    }
}
