/*
 * Handles a tap on one entry in the operator picker: stores id "33", its name and icon in static
 * fields, shows them on the operator field, then closes the dialog.
 */
package com.lanbefen.recharge;

import android.view.View;

import com.lanbefen.userContent.UserSession;
import in.evlatra.R;

class AircelClickListener implements View.OnClickListener {

    final NewRechargeActivity activity;

    AircelClickListener(NewRechargeActivity newRechargeActivity) {

        this.activity = newRechargeActivity;
    }

    @Override
    public void onClick(View v)
    {
        NewRechargeActivity.selectedOperatorId= "33";
        UserSession.operatorIconRes= R.mipmap.aircel;
        NewRechargeActivity.selectedOperatorName= Operators.aircel;
        this.activity.binding.operatorView.setText("Aircel");
        // Reads the icon back from UserSession, so it must be assigned above first.
        this.activity.binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(UserSession.operatorIconRes, 0, 0, 0);
        this.activity.operatorDialog.dismiss();
    }

}
