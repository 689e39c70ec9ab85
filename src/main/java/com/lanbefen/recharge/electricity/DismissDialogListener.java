/*
 * Handles the confirm dialog's close icon: it only dismisses the dialog, leaving the form filled
 * so the user can press pay again.
 */
package com.lanbefen.recharge.electricity;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {

    final ElectricityFragment fragment;
    final Dialog dialog;

    DismissDialogListener(ElectricityFragment instance, Dialog dialogVar) {
        fragment = instance;
        dialog = dialogVar;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
