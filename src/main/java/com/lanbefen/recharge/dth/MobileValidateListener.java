package com.lanbefen.recharge.dth;

import android.view.View;

class MobileValidateListener implements View.OnClickListener {

    final PrepaidFragment2 fragment;

    MobileValidateListener(PrepaidFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Recent items are reloaded first. Any length other than exactly ten characters calls
     * showNumberError instead of fetching offers.
     */
    @Override public void onClick(View v) {
        fragment.recentItems = fragment.rechargeSession.getSimInfoList();
        if (fragment.binding.editMobileNumber.getText().toString().length() != 10)
            fragment.showNumberError();
        else
            fragment.helper.proceedRecharge();
    }
}
