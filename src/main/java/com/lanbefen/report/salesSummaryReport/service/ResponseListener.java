package com.lanbefen.report.salesSummaryReport.service;

import com.lanbefen.report.salesSummaryReport.MessageListener;

/**
 * Receives what SalesSummaryCallback makes of the reply: the encrypted body of a SUCCESS or a
 * FAILURE, or through showMessage a plain message.
 */
public interface ResponseListener extends MessageListener {
    void onSuccess(String data);

    void onFailure(String data);
}
