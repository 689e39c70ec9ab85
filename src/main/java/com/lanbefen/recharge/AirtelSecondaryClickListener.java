/*
 * Picker handler that records id "2" with a name and icon, refreshes the operator field and closes
 * the dialog.
 */
package com.lanbefen.recharge;

import android.view.View;

import com.lanbefen.userContent.UserSession;
import in.evlatra.R;

class AirtelSecondaryClickListener implements View.OnClickListener {

    final NewRechargeActivity activity;

    AirtelSecondaryClickListener(NewRechargeActivity newRechargeActivity) {

        this.activity = newRechargeActivity;
    }

    @Override
    public void onClick(View v)
    {
        // Name, label and icon match AirtelClickListener, so selectedOperatorId is the only field
        // that separates the two choices.
        NewRechargeActivity.selectedOperatorId= "2";
        UserSession.operatorIconRes= R.mipmap.airtel;
        NewRechargeActivity.selectedOperatorName= Operators.airtel;
        this.activity.binding.operatorView.setText("Airtel");
        this.activity.binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(UserSession.operatorIconRes, 0, 0, 0);
        this.activity.operatorDialog.dismiss();
    }

}
