/*
 * Starts ComplaintReportActivity when complaintReport is clicked in DistributorFragment. That view
 * is set to GONE on the UserRole.roleOne match, so only other roles can reach this listener from
 * the screen.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.report.complaintReport.ComplaintReportActivity;

class DistributorComplaintReportListener implements View.OnClickListener {
    final DistributorFragment distributorFragment;

    DistributorComplaintReportListener(DistributorFragment distributorFragment) {
        this.distributorFragment = distributorFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(distributorFragment.getContext(), ComplaintReportActivity.class);
        distributorFragment.startActivity(i);
    }
}
