/*
 * Callbacks the presenter uses to read the bill number and to drive the receipt screen's loading,
 * result and error states.
 */
package com.lanbefen.report.moneyTransferReport.moneyTransferReceipt;

import java.util.ArrayList;

public interface ReceiptView {

    void showFetchError(String dataType);

    void showMessage(String message);

    void fetchReceiptIfOnline();

    void showReceipt(ArrayList<ReceiptItem> receiptItems);

    void showEmptyReceipt(String message);


    String getBillNumber();

}
