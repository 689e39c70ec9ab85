package com.lanbefen.allEDMT.aMoneyTransfer;

/**
 * Actions AMoneyTransferActivity asks of its presenter: check the input, then send the transfer
 * once it is confirmed.
 */
public interface TransferController {
    void validateInputs();

    void submitTransfer();
}
