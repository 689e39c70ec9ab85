/*
 * Dialog button handler that asks for a visible soft keyboard on the activity window before
 * dismissing the dialog; the mode is set first, then the dialog closes.
 */
package com.lanbefen.changePassword;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

class ChangePasswordSoftInputListener implements View.OnClickListener {
    final ChangePasswordActivity activity;
    final Dialog dialog;

    ChangePasswordSoftInputListener(final ChangePasswordActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.dismiss();
    }
}
