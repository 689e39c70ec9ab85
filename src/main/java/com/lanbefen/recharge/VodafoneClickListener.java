/*
 * Picker handler storing id "27", a name and icon in shared statics, then updating the operator
 * field and closing the dialog.
 */
package com.lanbefen.recharge;

import android.view.View;

import com.lanbefen.userContent.UserSession;
import in.evlatra.R;

class VodafoneClickListener implements View.OnClickListener {

    final NewRechargeActivity activity;

    VodafoneClickListener(NewRechargeActivity newRechargeActivity) {

        this.activity = newRechargeActivity;
    }

    @Override
    public void onClick(View v)
    {
        NewRechargeActivity.selectedOperatorId= "27";
        UserSession.operatorIconRes= R.mipmap.vodafone;
        NewRechargeActivity.selectedOperatorName= Operators.vodafone;
        // The label matches VodafoneSecondaryClickListener, so the visible field cannot show which
        // id was chosen.
        this.activity.binding.operatorView.setText("Vodafone");
        this.activity.binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(UserSession.operatorIconRes, 0, 0, 0);
        this.activity.operatorDialog.dismiss();
    }

}
