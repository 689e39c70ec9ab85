/*
 * Click handler that only dismisses the dialog it was built with. A tap does nothing else to the
 * fragment or to any presenter.
 */
package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final Dialog dialog;
    final DthRechargeFragment parent;

    DialogDismissListener(DthRechargeFragment parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
