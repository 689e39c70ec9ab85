/*
 * Closes the operator dialog only; the current operator selection fields are not modified by this
 * listener.
 */
package com.lanbefen.recharge;

import android.view.View;

class DismissClickListener2 implements View.OnClickListener {

    final NewRechargeActivity activity;

    DismissClickListener2(NewRechargeActivity newRechargeActivity) {

        this.activity = newRechargeActivity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.operatorDialog.dismiss();
    }

}
