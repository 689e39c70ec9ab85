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
    void onReplyArrived();

    void onRequestFailed(String message);

    // BalanceTransfer and BalanceReverse: SUCCESS body.
    void onTransferSuccess(String body);

    // DownLineForDropDown and ViewUser: SUCCESS body.
    void onMembersLoaded(String body);

    // BalanceTransfer, BalanceReverse and ViewUser: FAILURE body.
    void onFailureReply(String body);

    // DownLineForDropDown: FAILURE body.
    void onMembersLoadFailed(String body);
}
