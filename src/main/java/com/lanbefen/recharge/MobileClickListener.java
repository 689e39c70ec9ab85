/*
 * Switches the recharge screen to mobile mode: prepaid setup runs first, then the blink animation,
 * then the header label reads "Mobile".
 */
package com.lanbefen.recharge;

import android.view.View;

class MobileClickListener implements View.OnClickListener {

    final NewRechargeActivity activity;

    MobileClickListener(NewRechargeActivity newRechargeActivity) {

        this.activity = newRechargeActivity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.setupPrepaidMode();
        this.activity.startBlinkAnimation();
        this.activity.headerText.setText("Mobile");
    }

}
