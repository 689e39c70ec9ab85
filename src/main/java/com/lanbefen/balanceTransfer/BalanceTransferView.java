/*
 * Sets the terms between the transfer presenter and its screen. The getters give form text,
 * session ids, the type index and the location and SIM JSON. The show and error methods report
 * validation failures, progress and results, while submitTransfer, showConfirmDialog and
 * refreshData carry the flow forward.
 */
package com.lanbefen.balanceTransfer;

import com.lanbefen.model.MemberItem;

import java.util.ArrayList;

public interface BalanceTransferView    {
    void showTypeError();
    String getReceiverId();
    String getSenderId();
    void showCashRemarkError();
    /**
     * This is the zero-based spinner position; in BalanceTransferFragment, position 0 is the type
     * that shows sender and receiver balances.
     */
    Integer getTypeIndex();
    void showMemberError();
    void showRemarkError();
    String getRemark();
    void showAmountMismatch();
    String getInsufficientBalanceMessage();
    void hideProgress();
    void showProgress();
    void showResultDialog(String msg);
    String getConfirmAmount();
    void showAmountError();
    void showMemberSuggestions(ArrayList<MemberItem> dataItems);
    void showConfirmDialog();
    void showToast(String msg);
    void showCashAmountError();
    void showConfirmAmountError();
    String getAmountText();
    String getTransactionType();
    String getDmrBalance();
    void submitTransfer();
    String getExtraRemark();
    String getCollectionRemark();
    /**
     * BalanceTransferFragment returns an empty string here until a location has arrived.
     */
    String getLocationJson();
    String getCashCollected();
    String getSimCardJson();
    void onMembersNotFound(String data);
    void handleFailure(String message);
    void refreshData();
    String getSelectedType();
    String getSenderBalance();
    String getMobileNumber();
}
