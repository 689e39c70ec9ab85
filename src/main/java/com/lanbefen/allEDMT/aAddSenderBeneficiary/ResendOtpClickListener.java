package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.SessionData;

/**
 * Only a non-empty session mobile proceeds; resendOtp then checks its format again. After sending,
 * the resend button is swapped back for the cancel button.
 */
class ResendOtpClickListener implements View.OnClickListener {
    final AAddSenderBeneficiaryActivity activity;
    final Button resendButton;
    final Button cancelButton;

    ResendOtpClickListener(AAddSenderBeneficiaryActivity activity, Button resendButton, Button cancelButton) {
        this.activity = activity;
        this.resendButton = resendButton;
        this.cancelButton = cancelButton;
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

            resendButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
            activity.loader.show();
        } else {
            activity.messageHelper.showPopup("Something Wrong");
        }
    }
}
