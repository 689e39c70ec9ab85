/*
 * Closes the confirmation dialog from its close icon the same way cancel does: nothing is sent and
 * the form keeps its entries.
 */
package com.lanbefen.cashCollection.cashCollection;

import android.app.Dialog;
import android.view.View;

class CloseClickListener implements View.OnClickListener
{
    final CashCollectionActivity activity;
    final Dialog dialog;

    CloseClickListener(CashCollectionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
