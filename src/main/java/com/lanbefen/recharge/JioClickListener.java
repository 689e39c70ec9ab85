package com.lanbefen.recharge;

import android.view.View;

import com.lanbefen.userContent.UserSession;

import in.evlatra.R;

/**
 * Sets operator code "15", its icon, label and selectedOperatorName together so the code and display match,
 * then closes the picker.
 */
class JioClickListener implements View.OnClickListener {
    final NewRechargeActivity activity;

    JioClickListener(NewRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewRechargeActivity.selectedOperatorId = "15";
        // The icon must be stored before the label update below, which reads
        // UserSession.operatorIconRes.
        UserSession.operatorIconRes = R.mipmap.jio;
        NewRechargeActivity.selectedOperatorName = Operators.jio;
        activity.binding.operatorView.setText("JIO");
        activity.binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(UserSession.operatorIconRes, 0, 0, 0);
        activity.operatorDialog.dismiss();

    }
}
