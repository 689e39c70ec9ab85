/*
 * Handles a tap on an operator entry: records id "34", the matching name and icon, updates the
 * operator field's text and icon, and dismisses the picker.
 */
package com.lanbefen.recharge;

import android.view.View;

import com.lanbefen.userContent.UserSession;
import in.evlatra.R;

class AirtelClickListener implements View.OnClickListener {

    final NewRechargeActivity activity;

    AirtelClickListener(NewRechargeActivity newRechargeActivity) {

        this.activity = newRechargeActivity;
    }

    @Override
    public void onClick(View v)
    {
        // Static, so the choice is shared by every NewRechargeActivity instance rather than kept
        // on this one.
        NewRechargeActivity.selectedOperatorId= "34";
        UserSession.operatorIconRes= R.mipmap.airtel;
        NewRechargeActivity.selectedOperatorName= Operators.airtel;
        this.activity.binding.operatorView.setText("Airtel");
        this.activity.binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(UserSession.operatorIconRes, 0, 0, 0);
        this.activity.operatorDialog.dismiss();
    }

}
