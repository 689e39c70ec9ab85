/*
 * Starts BalanceReportActivity when its view is tapped. The Intent uses the stored
 * RetailerFragment's context, and that fragment launches the activity.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.report.balanceReport.BalanceReportActivity;

class BalanceReportLinkClickListener implements View.OnClickListener {
    final RetailerFragment fragment;

    BalanceReportLinkClickListener(RetailerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), BalanceReportActivity.class);
        fragment.startActivity(intent);
    }
}
