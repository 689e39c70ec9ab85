/*
 * Cancel action for the first forgot-password step; it only dismisses the dialog and leaves any
 * typed mobile number in the field.
 */
package com.lanbefen.login;

import android.view.View;

class ForgotDismissListener implements View.OnClickListener {
    final LoginActivity activity;


    ForgotDismissListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.forgotPasswordDialog.dismiss();
    }
}
