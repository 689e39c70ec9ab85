/*
 * Yes handler of the confirm dialog: sends the payment, closes the dialog and shows the loader,
 * even when submitPayment sends nothing.
 */
package com.lanbefen.recharge.electricity;

import android.app.Dialog;
import android.view.View;

class PayConfirmListener implements View.OnClickListener {

    final ElectricityFragment fragment;
    final Dialog dialog;

    PayConfirmListener(ElectricityFragment instance, Dialog dialogVar) {
        fragment = instance;
        dialog = dialogVar;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.submitPayment();
        dialog.dismiss();
        fragment.showLoader();
    }
}
