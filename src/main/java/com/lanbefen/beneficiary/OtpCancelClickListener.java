/*
 * Dismisses the OTP entry dialog from its cancel button without contacting the presenter, so no
 * verification request is sent and no progress dialog is shown.
 */
package com.lanbefen.beneficiary;

import android.app.Dialog;
import android.view.View;

class OtpCancelClickListener implements View.OnClickListener {
    final Dialog dialog;
    final SearchNumberFragment fragment;

    OtpCancelClickListener(SearchNumberFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
