/*
 * Picker handler that saves id "32" with a name and icon, displays them on the operator field, and
 * dismisses the dialog.
 */
package com.lanbefen.recharge;

import android.view.View;

import com.lanbefen.userContent.UserSession;
import in.evlatra.R;

class IdeaClickListener implements View.OnClickListener {

    final NewRechargeActivity activity;

    IdeaClickListener(NewRechargeActivity newRechargeActivity) {

        this.activity = newRechargeActivity;
    }

    @Override
    public void onClick(View v)
    {
        NewRechargeActivity.selectedOperatorId= "32";
        UserSession.operatorIconRes= R.mipmap.idea;
        NewRechargeActivity.selectedOperatorName= Operators.idea;
        // Label here is the same one IdeaSecondaryClickListener shows, though the stored id
        // differs.
        this.activity.binding.operatorView.setText("Idea");
        this.activity.binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(UserSession.operatorIconRes, 0, 0, 0);
        this.activity.operatorDialog.dismiss();
    }

}
