/*
 * Handles a tap on a TV operator entry: sets id "29", name and icon in shared statics, updates the
 * operator field and closes the picker dialog.
 */
package com.lanbefen.recharge;

import android.view.View;

import com.lanbefen.userContent.UserSession;
import in.evlatra.R;

class BigTvClickListener implements View.OnClickListener {

    final NewRechargeActivity activity;

    BigTvClickListener(NewRechargeActivity newRechargeActivity) {

        this.activity = newRechargeActivity;
    }

    @Override
    public void onClick(View v)
    {
        NewRechargeActivity.selectedOperatorId= "29";
        UserSession.operatorIconRes= R.mipmap.bigtv;
        NewRechargeActivity.selectedOperatorName= Operators.bigTv;
        this.activity.binding.operatorView.setText("Big TV");
        // Zero ids for top, right and bottom mean no drawable there, so the icon appears only on
        // the left.
        this.activity.binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(UserSession.operatorIconRes, 0, 0, 0);
        this.activity.operatorDialog.dismiss();
    }

}
