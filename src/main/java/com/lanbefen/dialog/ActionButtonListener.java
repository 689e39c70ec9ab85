package com.lanbefen.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * The main button of showPopup. Like the close icon, it only dismisses the dialog.
 */
class ActionButtonListener implements View.OnClickListener {
    final PopupDialogHelper warningDialogHelper;
    final Dialog dialog;

    ActionButtonListener(PopupDialogHelper warningDialogHelper, Dialog dialog) {
        this.warningDialogHelper = warningDialogHelper;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {

        dialog.dismiss();

    }
}
