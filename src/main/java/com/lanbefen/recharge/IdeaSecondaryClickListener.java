/*
 * Picker handler storing id "6", a name and icon, then updating the operator field and closing the
 * picker dialog.
 */
package com.lanbefen.recharge;

import android.view.View;

import com.lanbefen.userContent.UserSession;
import in.evlatra.R;

class IdeaSecondaryClickListener implements View.OnClickListener {

    final NewRechargeActivity activity;

    IdeaSecondaryClickListener(NewRechargeActivity newRechargeActivity) {

        this.activity = newRechargeActivity;
    }

    @Override
    public void onClick(View v)
    {
        // Shares name, label and icon with IdeaClickListener ("32"), so only selectedOperatorId
        // separates the two selections.
        NewRechargeActivity.selectedOperatorId= "6";
        UserSession.operatorIconRes= R.mipmap.idea;
        NewRechargeActivity.selectedOperatorName= Operators.idea;
        this.activity.binding.operatorView.setText("Idea");
        this.activity.binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(UserSession.operatorIconRes, 0, 0, 0);
        this.activity.operatorDialog.dismiss();
    }

}
