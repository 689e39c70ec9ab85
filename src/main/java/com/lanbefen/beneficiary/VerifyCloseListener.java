/*
 * Handles the close button of the verify confirmation dialog: it dismisses the dialog and starts
 * nothing, just like No.
 */
package com.lanbefen.beneficiary;

import android.app.Dialog;
import android.view.View;

class VerifyCloseListener implements View.OnClickListener {
    final Dialog dialog;
    final VerifyClickListener parent;

    VerifyCloseListener(VerifyClickListener parent, Dialog dialog)
    {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
