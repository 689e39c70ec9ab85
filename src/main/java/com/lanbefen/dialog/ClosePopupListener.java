/*
 * Closes the popup from showInfoPopup when its main button is tapped, with no other action.
 */
package com.lanbefen.dialog;

import android.app.Dialog;
import android.view.View;

class ClosePopupListener implements View.OnClickListener {

    final PopupDialogHelper owner;
    final Dialog dialog;

    ClosePopupListener(PopupDialogHelper dialogHelper, Dialog dialog) {
        this.owner = dialogHelper;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
