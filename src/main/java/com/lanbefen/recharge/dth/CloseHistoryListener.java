package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.view.View;

class CloseHistoryListener implements View.OnClickListener {

    final LastTenClickListener parent;
    final Dialog dialog;

    CloseHistoryListener(LastTenClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override public void onClick(View view) {
        // The flag is cleared before dismissing so showTransactions ignores history results that arrive
        // late.
        parent.fragment.historyVisible = false;
        dialog.dismiss();
    }
}
