/*
 * Picker handler that records id "8", the matching name and icon, refreshes the operator field and
 * dismisses the dialog.
 */
package com.lanbefen.recharge;

import android.view.View;

import com.lanbefen.userContent.UserSession;
import in.evlatra.R;

class VideoconD2hClickListener implements View.OnClickListener {

    final NewRechargeActivity activity;

    VideoconD2hClickListener(NewRechargeActivity newRechargeActivity) {

        this.activity = newRechargeActivity;
    }

    @Override
    public void onClick(View v)
    {
        NewRechargeActivity.selectedOperatorId= "8";
        // Must precede the setCompoundDrawablesWithIntrinsicBounds call, which reads this static
        // back.
        UserSession.operatorIconRes= R.mipmap.videocondth;
        NewRechargeActivity.selectedOperatorName= Operators.videoconD2h;
        this.activity.binding.operatorView.setText("Videocon D2H");
        this.activity.binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(UserSession.operatorIconRes, 0, 0, 0);
        this.activity.operatorDialog.dismiss();
    }

}
