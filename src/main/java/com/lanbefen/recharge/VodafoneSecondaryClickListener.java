/*
 * Picker handler that saves id "21" with a name and icon, shows them on the operator field, then
 * dismisses the picker dialog.
 */
package com.lanbefen.recharge;

import android.view.View;

import com.lanbefen.userContent.UserSession;
import in.evlatra.R;

class VodafoneSecondaryClickListener implements View.OnClickListener {

    final NewRechargeActivity activity;

    VodafoneSecondaryClickListener(NewRechargeActivity newRechargeActivity) {

        this.activity = newRechargeActivity;
    }

    @Override
    public void onClick(View v)
    {
        // VodafoneClickListener sets the same name, label and icon with id "27"; this id is the
        // only difference.
        NewRechargeActivity.selectedOperatorId= "21";
        UserSession.operatorIconRes= R.mipmap.vodafone;
        NewRechargeActivity.selectedOperatorName= Operators.vodafone;
        this.activity.binding.operatorView.setText("Vodafone");
        this.activity.binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(UserSession.operatorIconRes, 0, 0, 0);
        this.activity.operatorDialog.dismiss();
    }

}
