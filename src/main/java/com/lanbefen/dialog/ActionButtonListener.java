/*
 * Closes the popup from showPopup when its main button is tapped; tapping does nothing else.
 */
package com.lanbefen.dialog;

import android.app.Dialog;
import android.view.View;

class ActionButtonListener implements View.OnClickListener {
    final PopupDialogHelper owner;
    final Dialog dialog;

    ActionButtonListener(PopupDialogHelper dialogHelper, Dialog dialog) {
        this.owner = dialogHelper;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {

        dialog.dismiss();

    }
}
