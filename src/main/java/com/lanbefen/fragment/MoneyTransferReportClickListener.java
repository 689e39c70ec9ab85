package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.report.moneyTransferReport.MoneyTransferReportActivity;

/**
 * Opens MoneyTransferReportActivity. The fragment must be attached, since getContext() and
 * startActivity need a host.
 */
class MoneyTransferReportClickListener implements View.OnClickListener {

    final RetailerFragment fragment;

    MoneyTransferReportClickListener(RetailerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), MoneyTransferReportActivity.class);
        fragment.startActivity(intent);
    }
}
