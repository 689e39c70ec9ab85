/*
 * Dialog button handler that dismisses its dialog first, then tells the activity's presenter the
 * dialog was confirmed, which the presenter passes on to its screen.
 */
package com.lanbefen.changePassword;

import android.app.Dialog;
import android.view.View;

class ChangePasswordConfirmListener implements View.OnClickListener {
    final ChangePasswordActivity activity;
    final Dialog dialog;

    ChangePasswordConfirmListener(final ChangePasswordActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.presenter.confirmDialog();
    }
}
