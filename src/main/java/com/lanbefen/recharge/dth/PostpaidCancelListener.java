/*
 * Click handler on a PrepaidFragment2 dialog that dismisses it and then asks balancePresenter to
 * reload, the same sequence PostpaidDismissListener runs.
 */
package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.view.View;

class PostpaidCancelListener implements View.OnClickListener {

    final PrepaidFragment2 parent;
    final Dialog dialog;

    PostpaidCancelListener(PrepaidFragment2 parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override public void onClick(View view) {
        dialog.dismiss();
        parent.balancePresenter.requestBalance();
    }
}
