/*
 * Button on the initial-password result dialog. It dismisses the dialog first, then lets the
 * activity start the login screen through onDialogConfirmed.
 */
package com.lanbefen.changePassword;

import android.app.Dialog;
import android.view.View;

class DialogLoginListener implements View.OnClickListener {


    final ChangeInitialPassword activity;
    final Dialog dialog;

    DialogLoginListener(ChangeInitialPassword activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();
        activity.onDialogConfirmed();


    }
}
