package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final Dialog dialog;
    final DthRechargeFragment parent;

    ConfirmClickListener(DthRechargeFragment parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The recharge request goes out first, then the dialog closes, then showLoader runs.
        parent.presenter.recharge();

        dialog.dismiss();

        parent.showLoader();
    }
}
