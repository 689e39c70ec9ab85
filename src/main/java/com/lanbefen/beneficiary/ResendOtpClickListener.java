/*
 * Button handler for the invalid-OTP dialog. When online, it closes the dialog, asks the presenter
 * to resend the OTP using the beneficiary name, IFSC code and mobile held in SessionData, and
 * shows progress. When offline, the dialog stays open so the user can tap again.
 */
package com.lanbefen.beneficiary;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.SessionData;

class ResendOtpClickListener implements View.OnClickListener {
    final Dialog dialog;
    final SearchNumberFragment fragment;

    ResendOtpClickListener(SearchNumberFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (!this.fragment.networkChecker.isConnected(this.fragment.getActivity())) {
            Toast.makeText(this.fragment.getActivity(), ErrorMessages.internetError, Toast.LENGTH_LONG).show();
            return;
        }
        this.dialog.dismiss();
        this.fragment.presenter.onResendOtp(SessionData.beneficiaryName, "LastName", SessionData.ifscCode, SessionData.beneficiaryMobile);
        this.fragment.progressDialog.show();
    }
}
