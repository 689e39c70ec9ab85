package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.report.salesSummaryReport.SalesSummaryReportActivity;

/**
 * Opens SalesSummaryReportActivity. The fragment must be attached, since getContext() and
 * startActivity need a host.
 */
class SalesSummaryReportClickListener implements View.OnClickListener {

    final RetailerFragment fragment;

    SalesSummaryReportClickListener(RetailerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), SalesSummaryReportActivity.class);
        fragment.startActivity(intent);
    }
}
