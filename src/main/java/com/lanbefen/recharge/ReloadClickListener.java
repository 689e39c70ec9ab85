/*
 * On click, opens the operator picker by calling showOperatorDialog on NewRechargeActivity.
 */
package com.lanbefen.recharge;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final NewRechargeActivity activity;

    ReloadClickListener(NewRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showOperatorDialog();
    }
}
