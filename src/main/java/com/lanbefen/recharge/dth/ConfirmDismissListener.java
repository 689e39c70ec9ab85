/*
 * Click handler for the close icon of the recharge result dialog. It runs the same steps as
 * ConfirmDialogListener, dismissing and then requesting a fresh balance, so either exit refreshes
 * it.
 */
package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.view.View;

class ConfirmDismissListener implements View.OnClickListener {

    final PrepaidFragment fragment;
    final Dialog dialog;

    ConfirmDismissListener(PrepaidFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        dialog.dismiss();
        fragment.balancePresenter.requestBalance();
    }
}
