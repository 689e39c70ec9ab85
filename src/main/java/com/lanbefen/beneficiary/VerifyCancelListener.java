/*
 * Handles the No button of the verify confirmation dialog by dismissing it, so nothing is stored
 * and no verify starts.
 */
package com.lanbefen.beneficiary;

import android.app.Dialog;
import android.view.View;

class VerifyCancelListener implements View.OnClickListener {
    final Dialog dialog;
    final VerifyClickListener parent;

    VerifyCancelListener(VerifyClickListener parent, Dialog dialog)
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
