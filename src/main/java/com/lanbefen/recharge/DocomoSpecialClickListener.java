/*
 * Handles one choice in NewRechargeActivity's operator picker. It writes static fields on
 * NewRechargeActivity and UserSession, so the selection outlives this listener, then refreshes the
 * operatorView label and icon.
 */
package com.lanbefen.recharge;

import android.view.View;

import com.lanbefen.userContent.UserSession;

import in.evlatra.R;

/**
 * Sets operator code "39" with icon, label and selectedOperatorName updated together, then closes the
 * operator picker dialog.
 */
class DocomoSpecialClickListener implements View.OnClickListener {
    final NewRechargeActivity activity;

    DocomoSpecialClickListener(NewRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewRechargeActivity.selectedOperatorId = "39";
        UserSession.operatorIconRes = R.mipmap.docomo;
        NewRechargeActivity.selectedOperatorName = Operators.docomoSpecial;
        activity.binding.operatorView.setText("Docomo Special");
        // This reads UserSession.operatorIconRes, so the icon assignment above must run first; the
        // drawable sits left of the label.
        activity.binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(UserSession.operatorIconRes, 0, 0, 0);
        activity.operatorDialog.dismiss();
    }
}
