package com.lanbefen.recharge;

/**
 * Receives RequestRouter's events for the Recharge, Operator and LastTransactionInRecharge
 * requests. Payloads arrive encrypted.
 */
public interface RechargeHandler {
    // A reply (or failure) has arrived.
    void onReplyArrived();

    void onRequestError(String message);

    // LastTransactionInRecharge: SUCCESS body, then FAILURE body.
    void onLastTransactions(String body);

    void onLastTransactionsFailure(String body);

    // Recharge: SUCCESS and FAILURE bodies both.
    void processRecharge(String body);

    // Operator: SUCCESS and FAILURE bodies both.
    void onOperators(String body);
}
