/*
 * Dismisses its dialog on click and does nothing else; the activity it holds is not touched by the
 * handler.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final AAddSenderBeneficiaryActivity activity;
    final  Dialog mobileDialog;

    DialogDismissListener(AAddSenderBeneficiaryActivity activity, Dialog mobileDialog) {
        this.activity = activity;
        this.mobileDialog = mobileDialog;
    }

    @Override
    public void onClick(View view) {
        mobileDialog.dismiss();
    }
}
