/*
 * Contract the request form fulfils for its presenter: getters return raw field text that the
 * presenter trims and checks, and the show methods display its prompts, results and downline list.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequest;

import com.lanbefen.model.MemberItem;

import java.util.ArrayList;

public interface BalReverseRequestView {
    String getSenderId();

    String getReceiverId();

    String getBalanceType();

    String getOpeningBalance();

    String getAmount();

    String getRemark();

    void showSenderRequired();

    void showAmountRequired();

    void showRemarkRequired();

    void showTypeRequired();

    void showResult(String response);

    void confirmTransfer();

    void showDownline(ArrayList<MemberItem> downline);
    void showError(String message);
    void showSuccess(String message);
}
