/*
 * On click, resets the RCH and DMT labels to underscore placeholders, then asks the activity's
 * balancePresenter to request fresh balances.
 */
package com.lanbefen;

import android.view.View;

class ResetBalanceClickListener implements View.OnClickListener {
    final MainActivity activity;

    ResetBalanceClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.accountBalanceText.setText("₹ __.__ :  RCH");
        activity.dmrBalanceText.setText("₹ __.__ : DMT");
        activity.balancePresenter.requestBalance();
    }
}
