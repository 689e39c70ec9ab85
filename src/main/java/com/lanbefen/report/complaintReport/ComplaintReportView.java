/*
 * Screen operations the presenter calls: progress and popups, reading both date fields,
 * missing-date prompts and showing parsed complaints.
 */
package com.lanbefen.report.complaintReport;

import java.util.ArrayList;

import com.lanbefen.model.ComplaintItem;

public interface ComplaintReportView {
    void hideProgress();
    void showMessage(String message);
    void showProgress();
    String getToDate();
    void showComplaints(ArrayList<ComplaintItem> complaints);
    void showFromDateMissing();
    String getFromDate();
    void showToDateMissing();
}
