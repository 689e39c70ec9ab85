/*
 * Click handler that empties the PrepaidFragment2 form through resetForm2 and then dismisses the
 * dialog. The reset runs while the dialog is still showing.
 */
package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.view.View;

class ClearDismissListener implements View.OnClickListener {

    final PrepaidFragment2 parent;
    final Dialog dialog;

    ClearDismissListener(PrepaidFragment2 parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override public void onClick(View view) {
        parent.resetForm2();
        dialog.dismiss();
    }
}
