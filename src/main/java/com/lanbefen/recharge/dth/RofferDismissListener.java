/*
 * Click handler that dismisses its dialog and then asks the fragment's balancePresenter for a
 * fresh balance, so the balance is reloaded each time this dialog closes.
 */
package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.view.View;

class RofferDismissListener implements View.OnClickListener {
    final Dialog dialog;
    final DthRechargeFragment parent;

    RofferDismissListener(DthRechargeFragment parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();

        parent.balancePresenter.requestBalance();
    }
}
