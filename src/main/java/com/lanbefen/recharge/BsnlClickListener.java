/*
 * Picker handler storing id "19" with its name and icon, then showing them on the operator field
 * and dismissing the dialog.
 */
package com.lanbefen.recharge;

import android.view.View;

import com.lanbefen.userContent.UserSession;
import in.evlatra.R;

class BsnlClickListener implements View.OnClickListener {

    final NewRechargeActivity activity;

    BsnlClickListener(NewRechargeActivity newRechargeActivity) {

        this.activity = newRechargeActivity;
    }

    @Override
    public void onClick(View v)
    {
        NewRechargeActivity.selectedOperatorId= "19";
        UserSession.operatorIconRes= R.mipmap.bsnl;
        NewRechargeActivity.selectedOperatorName= Operators.bsnl;
        // Text and icon mirror the stored selection, so the field always matches the static state.
        this.activity.binding.operatorView.setText("BSNL");
        this.activity.binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(UserSession.operatorIconRes, 0, 0, 0);
        this.activity.operatorDialog.dismiss();
    }

}
