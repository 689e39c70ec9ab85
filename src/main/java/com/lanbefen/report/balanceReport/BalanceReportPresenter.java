/*
 * Actions the balance report screen invokes on its presenter.
 */
package com.lanbefen.report.balanceReport;

public interface BalanceReportPresenter {

    void hideProgress();

    void showError(String message);

    void onSearch();

    void onResponse(String body);

    void onBodyResponse(String body);
}
