/*
 * Cancel action for the OTP step of the forgot-password dialog: dismisses the dialog, then blanks
 * both its mobile number and OTP fields on LoginActivity.
 */
package com.lanbefen.login;

import android.view.View;

class ForgotCancelListener implements View.OnClickListener {
    final LoginActivity activity;


    ForgotCancelListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.forgotPasswordDialog.dismiss();
        activity.mobileInput.setText("");
        activity.forgetOtpInput.setText("");
    }
}
