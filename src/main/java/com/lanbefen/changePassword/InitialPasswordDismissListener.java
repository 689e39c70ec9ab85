/*
 * Dialog button handler that only closes the dialog, acting the same as
 * InitialPasswordCancelListener; its activity field is kept but never read.
 */
package com.lanbefen.changePassword;

import android.app.Dialog;
import android.view.View;

class InitialPasswordDismissListener implements View.OnClickListener {
    final ChangeInitialPassword activity;
    final Dialog dialog;

    InitialPasswordDismissListener(final ChangeInitialPassword activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
