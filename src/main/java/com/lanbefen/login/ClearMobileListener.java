/*
 * Close-icon listener for the forgot-password dialog: it empties the mobile number field, then
 * dismisses the dialog. Both LoginActivity fields must already be set by showForgotPasswordDialog.
 */
package com.lanbefen.login;

import android.view.View;

class ClearMobileListener implements View.OnClickListener {
    final LoginActivity activity;


    ClearMobileListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mobileInput.setText("");
        activity.forgotPasswordDialog.dismiss();
    }
}
