/*
 * Dialog button handler that only dismisses the dialog; the stored activity is not used, so no
 * request is sent and no activity state changes.
 */
package com.lanbefen.changePassword;

import android.app.Dialog;
import android.view.View;

class InitialPasswordCancelListener implements View.OnClickListener {
    final ChangeInitialPassword activity;
    final Dialog dialog;

    InitialPasswordCancelListener(final ChangeInitialPassword activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
