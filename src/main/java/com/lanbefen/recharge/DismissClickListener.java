/*
 * Dismisses the dialog given at construction; the stored activity reference is not used by
 * onClick.
 */
package com.lanbefen.recharge;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final NewRechargeActivity activity;
    final Dialog dialog;

    DismissClickListener(NewRechargeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
