/*
 * On click, puts placeholder text in both balance labels, so old figures are not shown, while
 * balancePresenter requests the balance again.
 */
package com.lanbefen;

import android.view.View;

class ResetBalanceButtonListener implements View.OnClickListener {
    final MainActivity activity;

    ResetBalanceButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.accountBalanceText.setText("₹ __.__ :  RCH");
        activity.dmrBalanceText.setText("₹ __.__ : DMT");
        activity.balancePresenter.requestBalance();
    }
}
