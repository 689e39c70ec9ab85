package com.lanbefen.recharge.dth;

import android.view.View;

class MobileValidateListener implements View.OnClickListener {

    final PrepaidFragment2 fragment;

    MobileValidateListener(PrepaidFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * The SIM list is reloaded first. Any length other than exactly ten characters calls
     * showNumberError instead of fetching offers.
     */
    @Override public void onClick(View v) {
        fragment.simInfoList = fragment.simInfoProvider.getSimInfoList();
        if (fragment.binding.editMobileNumber.getText().toString().length() != 10)
            fragment.showNumberError();
        else
            fragment.rechargePresenter.proceedRecharge();
    }
}
