/*
 * Click handler for a DthRechargeFragment dialog: it clears the fragment's fields with
 * resetFields, then dismisses the dialog it was created with.
 */
package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.view.View;

class ClearDismissListener2 implements View.OnClickListener {

    final DthRechargeFragment parent;
    final Dialog dialog;

    ClearDismissListener2(DthRechargeFragment parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override public void onClick(View view) {
        parent.resetFields();
        dialog.dismiss();
    }
}
