/*
 * Handles the No button of the change-number confirmation dialog. It asks for the soft keyboard to
 * be shown again on the activity window, then dismisses the dialog without submitting anything.
 */
package com.lanbefen.changeMobileNumber;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

class CancelDialogListener implements View.OnClickListener {


    final ChangeMobileNumberActivity activity;
    final Dialog dialog;

    CancelDialogListener(ChangeMobileNumberActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {

        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.dismiss();


    }
}
