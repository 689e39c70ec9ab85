/*
 * Handles a tap on a TV operator entry: records id "30", name and icon statically, updates the
 * operator field and dismisses the picker.
 */
package com.lanbefen.recharge;

import android.view.View;

import com.lanbefen.userContent.UserSession;
import in.evlatra.R;

class SunDirectClickListener implements View.OnClickListener {

    final NewRechargeActivity activity;

    SunDirectClickListener(NewRechargeActivity newRechargeActivity) {

        this.activity = newRechargeActivity;
    }

    @Override
    public void onClick(View v)
    {
        NewRechargeActivity.selectedOperatorId= "30";
        UserSession.operatorIconRes= R.mipmap.sundirect;
        NewRechargeActivity.selectedOperatorName= Operators.sunDirect;
        // Text and icon are both applied before the dialog closes.
        this.activity.binding.operatorView.setText("SunDirect");
        this.activity.binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(UserSession.operatorIconRes, 0, 0, 0);
        this.activity.operatorDialog.dismiss();
    }

}
