package com.lanbefen.purchaseReport;

/**
 * PurchaseReportPresenterImpl's contract with its screen and with RequestRouter, which hands it
 * the encrypted report body (SUCCESS) or message (FAILURE).
 */
public interface PurchaseReportHandler {
    void hideProgress();

    void showMessage(String message);

    void fetchReport();

    void handleReportBody(String report);

    void handleReportFailure(String responseMessage);
}
