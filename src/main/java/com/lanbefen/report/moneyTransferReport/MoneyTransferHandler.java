package com.lanbefen.report.moneyTransferReport;

/**
 * Actions MoneyTransferReportActivity asks of its presenter.
 */
public interface MoneyTransferHandler {
    void onSearch();

    void requestReport();
}
