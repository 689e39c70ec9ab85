/*
 * Picker handler that stores id "5" with a name and icon, labels the operator field with text and
 * icon, then closes the dialog.
 */
package com.lanbefen.recharge;

import android.view.View;

import com.lanbefen.userContent.UserSession;
import in.evlatra.R;

class TataSkyClickListener implements View.OnClickListener {

    final NewRechargeActivity activity;

    TataSkyClickListener(NewRechargeActivity newRechargeActivity) {

        this.activity = newRechargeActivity;
    }

    @Override
    public void onClick(View v)
    {
        NewRechargeActivity.selectedOperatorId= "5";
        UserSession.operatorIconRes= R.mipmap.tatasky;
        NewRechargeActivity.selectedOperatorName= Operators.tataSky;
        // Shown label only; the stored selectedOperatorName comes from Operators.
        this.activity.binding.operatorView.setText("TATA Sky");
        this.activity.binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(UserSession.operatorIconRes, 0, 0, 0);
        this.activity.operatorDialog.dismiss();
    }

}
