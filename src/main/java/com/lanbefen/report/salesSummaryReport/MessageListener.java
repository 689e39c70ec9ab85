package com.lanbefen.report.salesSummaryReport;

/**
 * Takes a plain message for the sales summary screen.
 */
public interface MessageListener {
    void showMessage(String message);
}
