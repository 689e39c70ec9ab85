package com.lanbefen.report.lasttransaction;

/**
 * LastTransactionPresenter's contract with its screen and with RequestRouter, which hands it the
 * encrypted list (SUCCESS) or message (FAILURE).
 */
public interface LastTransactionHandler {
    void onRequestFinished();

    void fetchLastTransactions();

    void onMessage(String message);

    void decryptResponse(String encryptedResponse);

    void parseResponse(String encryptedResponse);
}
