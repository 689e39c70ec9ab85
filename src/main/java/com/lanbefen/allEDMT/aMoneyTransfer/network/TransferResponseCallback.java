package com.lanbefen.allEDMT.aMoneyTransfer.network;

/**
 * Transfer replies from MoneyTransferClient. Success and failure get the still-encrypted body;
 * error gets plain text (the status or an internet error).
 */
public interface TransferResponseCallback {
    void onTransferSuccess(String response);

    void onTransferFailed(String response);

    void onTransferError(String message);
}
