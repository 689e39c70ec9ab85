/*
 * Handles a tap on the DTH operator entry: stores id "4", the DTH name and the icon statically,
 * labels the operator field, then dismisses the picker dialog.
 */
package com.lanbefen.recharge;

import android.view.View;

import com.lanbefen.userContent.UserSession;
import in.evlatra.R;

class AirtelDthClickListener implements View.OnClickListener {

    final NewRechargeActivity activity;

    AirtelDthClickListener(NewRechargeActivity newRechargeActivity) {

        this.activity = newRechargeActivity;
    }

    @Override
    public void onClick(View v)
    {
        NewRechargeActivity.selectedOperatorId= "4";
        // Reuses the Airtel icon, so only selectedOperatorName and selectedOperatorId tell DTH from mobile
        // Airtel.
        UserSession.operatorIconRes= R.mipmap.airtel;
        NewRechargeActivity.selectedOperatorName= Operators.airtelDth;
        this.activity.binding.operatorView.setText("AirtelDTH");
        this.activity.binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(UserSession.operatorIconRes, 0, 0, 0);
        // Dismissed last, after the field already shows the new choice.
        this.activity.operatorDialog.dismiss();
    }

}
