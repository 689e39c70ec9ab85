/*
 * On click, switches NewRechargeActivity into DTH mode, starts its blink animation and sets the
 * header text to "DTH", in that order.
 */
package com.lanbefen.recharge;

import android.view.View;

class DthClickListener implements View.OnClickListener {
    final NewRechargeActivity activity;

    DthClickListener(NewRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setupDthMode();
        activity.startBlinkAnimation();
        activity.headerText.setText("DTH");
    }
}
