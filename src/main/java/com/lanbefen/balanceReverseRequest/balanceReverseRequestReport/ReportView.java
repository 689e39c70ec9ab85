package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

import java.util.ArrayList;

/**
 * Screen contract used by BalanceReverseRequestPresenter. The date getters must return non-null
 * strings, because the presenter calls equals on them with no null check.
 */
public interface ReportView {

    /**
     * Shows Progress
     */
    void showProgress();

    /**
     * Hides Progress
     */
    void hideProgress();

    /**
     * Displays the given message
     * @param message Message to show
     */
    void showMessage(String message);

    /**
     * Displays Balance transfer request reports
     * @param reports Balance transfer request report list retrieved from server
     */
    void showReports(ArrayList<ReportItem> reports);

    /**
     * Returns from date in string
     * @return from date string
     */
    String getFromDate();

    /**
     * Displays required message for to date
     */
    void showToDateRequired();

    /**
     * Displays required message for from date
     */
    void showFromDateRequired();

    /**
     * Returns to date string
     * @return to date string
     */
    String getToDate();

    /**
     * Shows the message in a dialog whose button re-runs the search
     * @param message Message to display
     */
    void showResultAndReload(String message);


}
