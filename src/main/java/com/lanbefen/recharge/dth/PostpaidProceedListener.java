package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.view.View;

class PostpaidProceedListener implements View.OnClickListener {

    final PrepaidFragment2 parent;
    final Dialog dialog;

    PostpaidProceedListener(PrepaidFragment2 parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    /**
     * Same order as ProceedListener: recharge starts, the dialog closes, then showLoader runs.
     */
    @Override public void onClick(View view) {
        parent.rechargePresenter.recharge();
        dialog.dismiss();
        parent.showLoader();
    }
}
