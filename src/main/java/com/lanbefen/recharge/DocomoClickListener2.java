/*
 * Picker handler that records id "31", name and icon in shared statics, refreshes the operator
 * field's label and icon, then closes the dialog.
 */
package com.lanbefen.recharge;

import android.view.View;

import com.lanbefen.userContent.UserSession;
import in.evlatra.R;

class DocomoClickListener2 implements View.OnClickListener {

    final NewRechargeActivity activity;

    DocomoClickListener2(NewRechargeActivity newRechargeActivity) {

        this.activity = newRechargeActivity;
    }

    @Override
    public void onClick(View v)
    {
        NewRechargeActivity.selectedOperatorId= "31";
        UserSession.operatorIconRes= R.mipmap.docomo;
        NewRechargeActivity.selectedOperatorName= Operators.docomo;
        // Icon is set after the text, using the UserSession value assigned above.
        this.activity.binding.operatorView.setText("DOCOMO");
        this.activity.binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(UserSession.operatorIconRes, 0, 0, 0);
        this.activity.operatorDialog.dismiss();
    }

}
