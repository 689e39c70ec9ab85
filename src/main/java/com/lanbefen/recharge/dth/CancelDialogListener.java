/*
 * Click handler that closes the dialog it was built with and nothing more. The form and presenters
 * are left untouched.
 */
package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {

    final PrepaidFragment2 parent;
    final Dialog dialog;

    CancelDialogListener(PrepaidFragment2 parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override public void onClick(View view) {
        dialog.dismiss();
    }
}
