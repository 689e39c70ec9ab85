package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.SessionData;

/**
 * Only a non-empty session mobile proceeds; resendOtp then checks its format again. After sending,
 * the resend button is swapped back for the OTP button.
 */
class ResendOtpClickListener implements View.OnClickListener {
    final AAddSenderBeneficiaryActivity activity;
    final Button btnResendOTP;
    final Button btnOTP;

    ResendOtpClickListener(AAddSenderBeneficiaryActivity activity, Button btnResendOTP, Button btnOTP) {
        this.activity = activity;
        this.btnResendOTP = btnResendOTP;
        this.btnOTP = btnOTP;
    }

    @Override
    public void onClick(View view) {

        // Throws if SessionData.senderMobileNumber is null, since equals is called on it.
        if (!SessionData.senderMobileNumber.equals("")) {
            if (!activity.networkChecker.isConnected(activity.context)) {
                Toast.makeText(activity.context, ErrorMessages.internetError, Toast.LENGTH_LONG).show();
                return;
            }

            // resend get otp

            activity.presenter.resendOtp();

            btnResendOTP.setVisibility(View.GONE);
            btnOTP.setVisibility(View.VISIBLE);
            activity.loader.show();
        } else {
            activity.messageHelper.showPopup("Something Wrong");
        }
    }
}
