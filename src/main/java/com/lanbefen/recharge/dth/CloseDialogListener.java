/*
 * Click handler that only dismisses its dialog. Unlike ClearDismissListener, it leaves the
 * PrepaidFragment2 form as it was on close.
 */
package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {

    final PrepaidFragment2 parent;
    final Dialog dialog;

    CloseDialogListener(PrepaidFragment2 parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override public void onClick(View view) {
        dialog.dismiss();
    }
}
