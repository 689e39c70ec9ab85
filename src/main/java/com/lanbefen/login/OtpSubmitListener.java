/*
 * Sends the OTP text as typed, neither trimmed nor checked, to the presenter's verifyOtp from the
 * login OTP dialog.
 */
package com.lanbefen.login;

import android.view.View;

class OtpSubmitListener implements View.OnClickListener {
    final LoginActivity activity;


    OtpSubmitListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.verifyOtp(activity.otpInput.getText().toString());

    }
}
