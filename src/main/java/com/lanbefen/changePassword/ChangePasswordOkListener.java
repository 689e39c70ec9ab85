/*
 * Dialog button handler that asks the activity's presenter to encrypt and send the change-password
 * request, and only then dismisses the dialog.
 */
package com.lanbefen.changePassword;

import android.app.Dialog;
import android.view.View;

class ChangePasswordOkListener implements View.OnClickListener {
    final ChangePasswordActivity activity;
    final Dialog dialog;

    ChangePasswordOkListener(final ChangePasswordActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.presenter.submitChangePassword();
        dialog.dismiss();
    }
}
