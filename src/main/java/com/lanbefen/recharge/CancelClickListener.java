/*
 * Closes the operator picker without touching the selected id, name or icon, so any earlier choice
 * stays.
 */
package com.lanbefen.recharge;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final NewRechargeActivity activity;

    CancelClickListener(NewRechargeActivity newRechargeActivity) {

        this.activity = newRechargeActivity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.operatorDialog.dismiss();
    }

}
