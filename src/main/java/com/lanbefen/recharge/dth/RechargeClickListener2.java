package com.lanbefen.recharge.dth;

import android.view.View;

/**
 * Proceeds only when the mobile number is exactly 10 characters. Otherwise it calls
 * showNumberError.
 */
class RechargeClickListener2 implements View.OnClickListener {
    final PrepaidFragment fragment;

    RechargeClickListener2(PrepaidFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The SIM list is refreshed before the length check, so it is updated on every click.
        this.fragment.simInfoList = this.fragment.simInfoProvider.getSimInfoList();
        if (this.fragment.binding.editMobileNumber.getText().toString().length() == 10) {
            this.fragment.presenter.proceedRecharge();
        } else {
            this.fragment.showNumberError();
        }
    }
}
