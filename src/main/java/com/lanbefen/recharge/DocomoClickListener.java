package com.lanbefen.recharge;

import android.view.View;

import com.lanbefen.userContent.UserSession;

import in.evlatra.R;

/**
 * Sets operator code "1", its icon, label and selectedOperatorName together so the code and display match,
 * then closes the picker.
 */
class DocomoClickListener implements View.OnClickListener {
    final NewRechargeActivity activity;

    DocomoClickListener(NewRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewRechargeActivity.selectedOperatorId = "1";
        // The icon must be stored before the label update below, which reads
        // UserSession.operatorIconRes.
        UserSession.operatorIconRes = R.mipmap.docomo;
        NewRechargeActivity.selectedOperatorName = Operators.docomo;
        activity.binding.operatorView.setText("DOCOMO");
        activity.binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(UserSession.operatorIconRes, 0, 0, 0);
        activity.operatorDialog.dismiss();
    }
}
