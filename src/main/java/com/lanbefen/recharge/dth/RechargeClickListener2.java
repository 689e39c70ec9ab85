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
        PrepaidFragment prepaidFragment = this.fragment;
        // The selected items are refreshed before the length check, so they are updated on every
        // click.
        prepaidFragment.selectedItems = prepaidFragment.operatorLoader.getSimInfoList();
        if (this.fragment.binding.editMobileNumber.getText().toString().length() == 10) {
            this.fragment.presenter.proceedRecharge();
        } else {
            this.fragment.showNumberError();
        }
    }
}
