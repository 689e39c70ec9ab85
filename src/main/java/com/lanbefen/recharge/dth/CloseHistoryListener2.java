/*
 * Close handler for the history dialog. It clears the fragment's historyVisible flag, reaching the
 * fragment through the OpenHistoryListener that built the dialog, and then dismisses the dialog.
 */
package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.view.View;

class CloseHistoryListener2 implements View.OnClickListener {
    final OpenHistoryListener opener;
    final Dialog dialog;

    CloseHistoryListener2(OpenHistoryListener opener, Dialog dialog) {
        this.opener = opener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        opener.fragment.historyVisible = false;
        dialog.dismiss();
    }
}
