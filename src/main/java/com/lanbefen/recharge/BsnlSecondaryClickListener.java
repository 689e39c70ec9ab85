/*
 * Picker handler storing id "7" with a name and icon, updating the operator field, then closing
 * the dialog.
 */
package com.lanbefen.recharge;

import android.view.View;

import com.lanbefen.userContent.UserSession;
import in.evlatra.R;

class BsnlSecondaryClickListener implements View.OnClickListener {

    final NewRechargeActivity activity;

    BsnlSecondaryClickListener(NewRechargeActivity newRechargeActivity) {

        this.activity = newRechargeActivity;
    }

    @Override
    public void onClick(View v)
    {
        // BsnlClickListener stores the same name, label and icon with id "19"; only this id tells
        // the two apart.
        NewRechargeActivity.selectedOperatorId= "7";
        UserSession.operatorIconRes= R.mipmap.bsnl;
        NewRechargeActivity.selectedOperatorName= Operators.bsnl;
        this.activity.binding.operatorView.setText("BSNL");
        this.activity.binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(UserSession.operatorIconRes, 0, 0, 0);
        this.activity.operatorDialog.dismiss();
    }

}
