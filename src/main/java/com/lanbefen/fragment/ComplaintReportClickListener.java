/*
 * On click, starts ComplaintReportActivity. The Intent uses the held RetailerFragment's context,
 * and the fragment itself starts the activity.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.report.complaintReport.ComplaintReportActivity;

class ComplaintReportClickListener implements View.OnClickListener {

    final RetailerFragment fragment;

    ComplaintReportClickListener(RetailerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(fragment.getContext(), ComplaintReportActivity.class);
        fragment.startActivity(i);
    }
}
