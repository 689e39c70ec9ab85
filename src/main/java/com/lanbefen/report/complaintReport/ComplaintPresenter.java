/*
 * Presenter operations for the complaint report: progress, messages, reply handling and starting a
 * search.
 */
package com.lanbefen.report.complaintReport;

public interface ComplaintPresenter {
    void hideProgress();
    void showMessage(String message);
    void showResponseMessage(String response);
    void showComplaintList(String response);
    void searchComplaints(String complaintType);
}
