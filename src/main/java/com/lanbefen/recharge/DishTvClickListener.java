/*
 * Handles a tap on a TV operator entry: saves id "28", name and icon statically, shows them on the
 * operator field, then dismisses the picker.
 */
package com.lanbefen.recharge;

import android.view.View;

import com.lanbefen.userContent.UserSession;
import in.evlatra.R;

class DishTvClickListener implements View.OnClickListener {

    final NewRechargeActivity activity;

    DishTvClickListener(NewRechargeActivity newRechargeActivity) {

        this.activity = newRechargeActivity;
    }

    @Override
    public void onClick(View v)
    {
        NewRechargeActivity.selectedOperatorId= "28";
        UserSession.operatorIconRes= R.mipmap.dishtv;
        NewRechargeActivity.selectedOperatorName= Operators.dishTv;
        this.activity.binding.operatorView.setText("Dish TV");
        // setText and the icon call both read the values set just above.
        this.activity.binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(UserSession.operatorIconRes, 0, 0, 0);
        this.activity.operatorDialog.dismiss();
    }

}
