/*
 * Screen operations the presenter needs. It reads the dates and type from the view and pushes
 * progress, errors and report rows back to it.
 */
package com.lanbefen.report.balanceReport;

import com.lanbefen.model.BalanceEntry;

import java.util.ArrayList;

public interface BalanceReportView {

    String getTransactionType();

    void hideProgress();

    void showReport(ArrayList<BalanceEntry> data);

    void showError(String message);

    void showProgress();

    String getFromDate();

    void showFromDateRequired();

    String getToDate();

    void showToDateRequired();
}
