/*
 * Handles the close icon of the change-number confirmation dialog the same way as the No button.
 * It shows the soft keyboard on the activity window again and dismisses the dialog without
 * submitting.
 */
package com.lanbefen.changeMobileNumber;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

class CloseDialogListener implements View.OnClickListener {


    final ChangeMobileNumberActivity activity;
    final Dialog dialog;

    CloseDialogListener(ChangeMobileNumberActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {

        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.dismiss();


    }
}
