/*
 * Starts MainActivity from BalanceReportFragment, passing the single extra "btnPress" as
 * "UserActivation". It sets no custom transition, unlike the recharge shortcuts that start
 * NewRechargeActivity.
 */
package com.lanbefen.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanbefen.MainActivity;

/**
 * Opens MainActivity on the add user tab (RechargeFragment2), with "btnPress" set to "UserActivation".
 */
class OpenUserActivationListener implements View.OnClickListener {

    final BalanceReportFragment fragment;

    OpenUserActivationListener(BalanceReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), MainActivity.class);
        Bundle b = new Bundle();
        b.putString("btnPress", "UserActivation");
        intent.putExtras(b);
        fragment.startActivity(intent);
    }
}
