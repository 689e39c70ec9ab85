/*
 * Click handler for the main button of PrepaidFragment's recharge result dialog: it dismisses the
 * dialog, then asks balancePresenter to load the balance again.
 */
package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.view.View;

class ConfirmDialogListener implements View.OnClickListener {

    final PrepaidFragment fragment;
    final Dialog dialog;

    ConfirmDialogListener(PrepaidFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        dialog.dismiss();
        fragment.balancePresenter.requestBalance();
    }
}
