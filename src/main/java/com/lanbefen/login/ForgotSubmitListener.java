/*
 * Checks the forgot-password form and submits the OTP. The mobile number must be exactly 10
 * characters, then the OTP at least 6; only the first failing field gets an error and focus, and
 * nothing is sent.
 */
package com.lanbefen.login;

import android.view.View;

class ForgotSubmitListener implements View.OnClickListener {
    final LoginActivity activity;


    ForgotSubmitListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mobileInput.getText().toString().length()!=10){
            activity.mobileInput.setError("Please enter valid mobile number");
            activity.mobileInput.requestFocus();
        }
        else if (activity.forgetOtpInput.getText().toString().length()<6){
            activity.forgetOtpInput.setError("Please enter valid OTP");
            activity.forgetOtpInput.requestFocus();
        }else {
            // The loader is shown before the request; showForgotPasswordResult is the
            // LoginActivity method that hides it and closes the dialog.
            activity.loader.show();
            activity.presenter.submitForgotPasswordOtp(activity.forgetOtpInput.getText().toString().trim());

        }

    }
}
