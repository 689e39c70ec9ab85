/*
 * Closes the dialog it was given when clicked; HomeActivity uses it for the No button of its
 * back-press confirmation.
 */
package com.lanbefen.home;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {

    final HomeActivity activity;
    final Dialog dialog;

    DismissDialogListener(HomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
