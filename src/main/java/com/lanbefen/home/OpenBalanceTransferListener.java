/*
 * Starts MainActivity from BalanceReportFragment, passing the single extra "btnPress" as
 * "BalanceTransfer". No transition animation is overridden here, unlike in the recharge shortcuts
 * on the dashboard.
 */
package com.lanbefen.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanbefen.MainActivity;

/**
 * Opens MainActivity on the balance transfer tab (RechargeFragment2), with "btnPress" set to "BalanceTransfer".
 */
class OpenBalanceTransferListener implements View.OnClickListener {

    final BalanceReportFragment fragment;

    OpenBalanceTransferListener(BalanceReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), MainActivity.class);
        Bundle b = new Bundle();
        b.putString("btnPress", "BalanceTransfer");
        intent.putExtras(b);
        fragment.startActivity(intent);
    }
}
