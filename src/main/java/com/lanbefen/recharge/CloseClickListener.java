/*
 * Dismisses the operator picker dialog and leaves the stored operator id, name and icon as they
 * were.
 */
package com.lanbefen.recharge;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final NewRechargeActivity activity;

    CloseClickListener(NewRechargeActivity newRechargeActivity) {

        this.activity = newRechargeActivity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.operatorDialog.dismiss();
    }

}
