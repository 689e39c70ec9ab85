/*
 * Dismisses the login OTP dialog; otpDialog must already have been created by showOtpDialog.
 */
package com.lanbefen.login;

import android.view.View;

class OtpCancelListener implements View.OnClickListener {
    final LoginActivity activity;


    OtpCancelListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.otpDialog.dismiss();
    }
}
