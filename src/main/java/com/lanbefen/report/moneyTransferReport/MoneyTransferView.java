/*
 * Callbacks on the screen that the money-transfer presenter uses to read the two date texts, start
 * a fetch, and show records or errors.
 */
package com.lanbefen.report.moneyTransferReport;

import java.util.ArrayList;

public interface MoneyTransferView {
    void fetchReport();
    void showError(String errorMessage);

    String getFromDate();
    void showFetchError(String dataType);

    void showToDateEmpty();
    void showFromDateEmpty();

    void showTransfers(ArrayList<TransferRecord> reportArray);
    String getToDate();

}
