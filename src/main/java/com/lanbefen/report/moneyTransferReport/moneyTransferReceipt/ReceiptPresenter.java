package com.lanbefen.report.moneyTransferReport.moneyTransferReceipt;

/**
 * validateBillNumber leads to fetchReceiptIfOnline, which calls fetchReceipt only when online.
 */
public interface ReceiptPresenter {

    void fetchReceipt();

    void validateBillNumber();
}
