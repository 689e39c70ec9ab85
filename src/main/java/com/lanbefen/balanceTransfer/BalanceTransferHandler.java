package com.lanbefen.balanceTransfer;

/**
 * The transfer presenter as its screens and RequestRouter use it. RequestRouter hands on the
 * encrypted bodies of BalanceTransfer, BalanceReverse, ViewUser and DownLineForDropDown.
 */
public interface BalanceTransferHandler {
    void loadMembers();

    void reload();

    void validateTransfer();

    void confirmTransfer();

    // Wallet screen: looks the receiver up by the mobile number from getMobileNumber (ViewUser).
    void searchMember();

    void submitCashCollection();

    // A reply (or failure) has arrived.
    void open();

    void openWith(String message);

    // BalanceTransfer and BalanceReverse: SUCCESS body.
    void processRecharge(String body);

    // DownLineForDropDown and ViewUser: SUCCESS body.
    void processFallback(String body);

    // BalanceTransfer, BalanceReverse and ViewUser: FAILURE body.
    void decryptAndProcess(String body);

    // DownLineForDropDown: FAILURE body.
    void decryptSearch(String body);
}
