/*
 * Screen contract for the report: it supplies the date and status filters and shows the loader,
 * report list, messages, errors and details that the presenter sends.
 */
package com.lanbefen.balanceRequest.balanceRequestReport;

import com.lanbefen.model.BalanceRequestItem;

import java.util.ArrayList;

public interface ReportView {
    void hideProgress();

    void showReportList(ArrayList<BalanceRequestItem> list);

    String getFromDate();

    String getToDate();

    String getStatusFilter();

    void showMessage(String message);

    void showProgress();

    void showErrorMessage(String data);

    void showDetails(String details);
}
