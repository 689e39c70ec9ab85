/*
 * Click handler that sets the fragment's count back to 0 and then dismisses its dialog, so the
 * next details toggle starts from the hidden state.
 */
package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final Dialog dialog;
    final DthRechargeFragment parent;

    CloseClickListener(DthRechargeFragment parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        parent.count = 0;
        dialog.dismiss();
    }
}
