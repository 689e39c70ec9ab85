/*
 * Lets the presenter read the chosen dates and type and drive the screen's popups, loading dialog
 * and report list without touching Android classes.
 */
package com.lanbefen.purchaseReport;

import com.lanbefen.model.BalanceTransfer;

import java.util.ArrayList;

public interface PurchaseReportView {

    void hideProgress();

    void showMessage(String message);

    String getType();

    void showReport(ArrayList<BalanceTransfer> reportList);

    void showProgress();

    String getToDate();

    void showFromDateError();

    String getFromDate();

    void showToDateError();
}
