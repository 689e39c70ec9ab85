package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.view.View;

class ProceedListener implements View.OnClickListener {

    final PrepaidFragment fragment;
    final Dialog dialog;

    ProceedListener(PrepaidFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    /**
     * Starts the recharge, closes the confirmation, then shows the loader; hideLoader hides it
     * again.
     */
    @Override
    public void onClick(View view) {
        fragment.presenter.recharge();
        dialog.dismiss();
        fragment.showLoader();
    }
}
