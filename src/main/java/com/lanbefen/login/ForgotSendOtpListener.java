/*
 * Checks the forgot-password mobile number before asking the presenter to send an OTP. Only the
 * length is tested, on untrimmed text: exactly 10 characters passes, so "98765 4321" is accepted
 * while a 9-digit entry gets an inline error and focus.
 */
package com.lanbefen.login;

import android.view.View;

class ForgotSendOtpListener implements View.OnClickListener {
    final LoginActivity activity;


    ForgotSendOtpListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.mobileInput.getText().toString().length()!=10){
            activity.mobileInput.setError("Please enter valid mobile number");
            activity.mobileInput.requestFocus();
        }else  activity.presenter.sendForgotPasswordOtp();

    }
}
