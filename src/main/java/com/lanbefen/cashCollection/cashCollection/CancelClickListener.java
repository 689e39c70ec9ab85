/*
 * Closes the confirmation dialog from its cancel button without submitting anything, so the
 * entered member, amount and remark stay in the form.
 */
package com.lanbefen.cashCollection.cashCollection;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener
{
    final CashCollectionActivity activity;
    final Dialog dialog;

    CancelClickListener(CashCollectionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
