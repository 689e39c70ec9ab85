/*
 * Dialog button handler that sets the activity window's soft input mode to
 * SOFT_INPUT_STATE_VISIBLE, asking for the keyboard to be shown, and then dismisses the dialog,
 * the same steps as ChangePasswordSoftInputListener.
 */
package com.lanbefen.changePassword;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

class ChangePasswordSoftInputDialogListener implements View.OnClickListener {
    final ChangePasswordActivity activity;
    final Dialog dialog;

    ChangePasswordSoftInputDialogListener(final ChangePasswordActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.dismiss();
    }
}
