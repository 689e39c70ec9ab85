/*
 * Close handler for the history dialog opened by PostpaidHistoryListener. It clears the fragment's
 * historyOpened flag first, then dismisses the dialog, reaching the fragment through that opener.
 */
package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.view.View;

class PostpaidCloseHistoryListener implements View.OnClickListener {

    final PostpaidHistoryListener parent;
    final Dialog dialog;

    PostpaidCloseHistoryListener(PostpaidHistoryListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override public void onClick(View view) {
        parent.fragment.historyOpened = false;
        dialog.dismiss();
    }
}
