/*
 * The contract between ReportPresenter and the screen: the getters supply form input, and the show
 * methods report progress, validation errors, messages and result rows.
 */
package com.lanbefen.report.salesSummaryReport;

import com.lanbefen.report.salesSummaryReport.model.SalesSummaryRow;

import java.util.ArrayList;

public interface ReportView {
    void showProgress();

    void showMessage(String message);

    String getFromDate();

    String getToDate();

    String getBalanceType();

    void showFromDateError();

    void showToDateError();

    void showFetchError(String text);

    void showReport(ArrayList<SalesSummaryRow> reportRows);
}
