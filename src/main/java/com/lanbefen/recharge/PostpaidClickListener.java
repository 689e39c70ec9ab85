/*
 * On click, switches NewRechargeActivity into postpaid mode, starts its blink animation and sets
 * the header text to "Postpaid", in that order.
 */
package com.lanbefen.recharge;

import android.view.View;

class PostpaidClickListener implements View.OnClickListener {
    final NewRechargeActivity activity;

    PostpaidClickListener(NewRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setupPostpaidMode();
        activity.startBlinkAnimation();
        activity.headerText.setText("Postpaid");
    }
}
