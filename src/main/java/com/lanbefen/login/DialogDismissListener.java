/*
 * Dismisses the dialog passed in at construction and keeps a LoginActivity reference.
 * LoginActivity wires it to the close icon of the reset-password confirmation, alongside
 * CancelDialogListener on the cancel button.
 */
package com.lanbefen.login;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final LoginActivity activity;
    final Dialog dialog;

    DialogDismissListener(LoginActivity activity, Dialog loaderDialog) {
        this.activity = activity;
        this.dialog = loaderDialog;
    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();
    }
}
