/*
 * Handles the confirm dialog's No button: clears the whole form, then dismisses the dialog, so no
 * payment is sent and the entered details are lost.
 */
package com.lanbefen.recharge.electricity;

import android.app.Dialog;
import android.view.View;

class ClearDialogListener implements View.OnClickListener {

    final ElectricityFragment fragment;
    final Dialog dialog;

    ClearDialogListener(ElectricityFragment instance, Dialog dialogVar) {
        fragment = instance;
        dialog = dialogVar;
    }

    @Override
    public void onClick(View v) {
        fragment.clearForm();
        dialog.dismiss();
    }
}
