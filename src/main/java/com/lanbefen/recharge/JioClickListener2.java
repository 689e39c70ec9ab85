/*
 * Picker handler that saves id "15", its name and icon in static fields, shows them on the
 * operator field and closes the dialog.
 */
package com.lanbefen.recharge;

import android.view.View;

import com.lanbefen.userContent.UserSession;
import in.evlatra.R;

class JioClickListener2 implements View.OnClickListener {

    final NewRechargeActivity activity;

    JioClickListener2(NewRechargeActivity newRechargeActivity) {

        this.activity = newRechargeActivity;
    }

    @Override
    public void onClick(View v)
    {
        NewRechargeActivity.selectedOperatorId= "15";
        UserSession.operatorIconRes= R.mipmap.jio;
        NewRechargeActivity.selectedOperatorName= Operators.jio;
        this.activity.binding.operatorView.setText("Jio");
        // Uses the icon just stored in UserSession, so assignment order matters.
        this.activity.binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(UserSession.operatorIconRes, 0, 0, 0);
        this.activity.operatorDialog.dismiss();
    }

}
