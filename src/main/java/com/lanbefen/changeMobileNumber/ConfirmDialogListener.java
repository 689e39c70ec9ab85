/*
 * Yes button of the confirmation dialog: it starts the encrypted submit through the activity's
 * presenter, which reads the new number from the view, and then dismisses the dialog.
 */
package com.lanbefen.changeMobileNumber;

import android.app.Dialog;
import android.view.View;

class ConfirmDialogListener implements View.OnClickListener {


    final ChangeMobileNumberActivity activity;
    final Dialog dialog;

    ConfirmDialogListener(ChangeMobileNumberActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        activity.presenter.submitChange();
        dialog.dismiss();

    }
}
