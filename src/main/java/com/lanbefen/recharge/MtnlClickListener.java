/*
 * Handles one choice in NewRechargeActivity's operator picker. It writes static fields on
 * NewRechargeActivity and UserSession, so the selection outlives this listener, then updates the
 * operatorView label and icon.
 */
package com.lanbefen.recharge;

import android.view.View;

import com.lanbefen.userContent.UserSession;

import in.evlatra.R;

/**
 * Sets operator code "26" with icon, label and selectedOperatorName updated together, then closes the
 * operator picker dialog.
 */
class MtnlClickListener implements View.OnClickListener {
    final NewRechargeActivity activity;

    MtnlClickListener(NewRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewRechargeActivity.selectedOperatorId = "26";
        UserSession.operatorIconRes = R.mipmap.tataindicom;
        NewRechargeActivity.selectedOperatorName = Operators.mtnlTopup;
        activity.binding.operatorView.setText("MTNL Topup");
        // This reads UserSession.operatorIconRes, so the icon assignment above must come first;
        // the drawable is placed left of the label.
        activity.binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(UserSession.operatorIconRes, 0, 0, 0);
        activity.operatorDialog.dismiss();
    }
}
