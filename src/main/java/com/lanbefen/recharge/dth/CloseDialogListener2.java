/*
 * Dismisses its stored Dialog on every click, ignoring the clicked view and changing no state on
 * the PrepaidFragment.
 */
package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener2 implements View.OnClickListener {
    final PrepaidFragment fragment;

    final Dialog dialog;

    CloseDialogListener2(PrepaidFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
