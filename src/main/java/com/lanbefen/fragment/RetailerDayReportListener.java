/*
 * Click handler on RetailerFragment's dayReport view that launches DayReportActivity from the
 * fragment's context without extras.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.report.dayreport.DayReportActivity;

class RetailerDayReportListener implements View.OnClickListener {
    final RetailerFragment retailerFragment;

    RetailerDayReportListener(RetailerFragment retailerFragment) {
        this.retailerFragment = retailerFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(retailerFragment.getContext(), DayReportActivity.class);
        retailerFragment.startActivity(i);
    }
}
