/*
 * Closes the popup from showPopup when its close icon is tapped; no other action follows.
 */
package com.lanbefen.dialog;

import android.app.Dialog;
import android.view.View;

class CloseButtonListener implements View.OnClickListener {

    final PopupDialogHelper owner;
    final Dialog dialog;

    CloseButtonListener(PopupDialogHelper dialogHelper, Dialog dialog) {
        this.owner = dialogHelper;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
