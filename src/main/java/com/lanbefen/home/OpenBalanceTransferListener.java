package com.lanbefen.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanbefen.balanceTransfer.BalanceTransferFragment;

/**
 * The target class is started as an activity, with "btnPress" set to "BalanceTransfer".
 */
class OpenBalanceTransferListener implements View.OnClickListener {

    final BalanceReportFragment fragment;

    OpenBalanceTransferListener(BalanceReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), BalanceTransferFragment.class);
        Bundle b = new Bundle();
        b.putString("btnPress", "BalanceTransfer");
        intent.putExtras(b);
        fragment.startActivity(intent);
    }
}
