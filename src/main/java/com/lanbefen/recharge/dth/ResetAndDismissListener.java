/*
 * On each click it calls the PrepaidFragment's clearInputs, then dismisses the stored dialog, in
 * that order.
 */
package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.view.View;

class ResetAndDismissListener implements View.OnClickListener {
    final PrepaidFragment fragment;

    final Dialog dialog;

    ResetAndDismissListener(PrepaidFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.fragment.clearInputs();
        this.dialog.dismiss();
    }
}
