/*
 * Dialog button handler that asks the activity's presenter to encrypt and send the initial
 * password change, then dismisses the dialog once the request has been started.
 */
package com.lanbefen.changePassword;

import android.app.Dialog;
import android.view.View;

class InitialPasswordConfirmListener implements View.OnClickListener {
    final ChangeInitialPassword activity;
    final Dialog dialog;

    InitialPasswordConfirmListener(final ChangeInitialPassword activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.presenter.submitInitialPassword();
        dialog.dismiss();
    }
}
