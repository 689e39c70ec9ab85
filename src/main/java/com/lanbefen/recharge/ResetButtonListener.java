/*
 * Clears the number, amount and operator through resetInput when the reset button is tapped.
 */
package com.lanbefen.recharge;

import android.view.View;

class ResetButtonListener implements View.OnClickListener {
    final NewRechargeActivity activity;

    ResetButtonListener(NewRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.resetInput();
    }
}
