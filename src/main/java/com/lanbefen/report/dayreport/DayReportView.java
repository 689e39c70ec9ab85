/*
 * Lets ReportPresenter read the date fields, prompt for a missing one, toggle loading and show
 * results or errors.
 */
package com.lanbefen.report.dayreport;

import java.util.ArrayList;

import com.lanbefen.model.RechargeTransaction;

public interface DayReportView {
    void hideLoader();
    void showError(String error);
    void showLoader();
    String getFromDate();
    void promptToDate();
    void promptFromDate();
    String getToDate();
    void showReport(ArrayList<RechargeTransaction> reports);

}
