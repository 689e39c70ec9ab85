/*
 * On click, opens BalanceReportActivity. The Intent is built from the held RetailerFragment's
 * context and started through that same fragment.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.report.balanceReport.BalanceReportActivity;

class BalanceReportClickListener implements View.OnClickListener {

    final RetailerFragment fragment;

    BalanceReportClickListener(RetailerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), BalanceReportActivity.class);
        fragment.startActivity(intent);
    }
}
