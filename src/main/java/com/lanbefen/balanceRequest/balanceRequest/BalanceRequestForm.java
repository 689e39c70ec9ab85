/*
 * View contract that the balance request presenter relies on: getters supply the field values to
 * validate and send, and the show methods report a missing field, a message or the decrypted
 * reply.
 */
package com.lanbefen.balanceRequest.balanceRequest;

public interface BalanceRequestForm {
    void showRemarkRequired();

    Integer getBankPosition();

    void showBankSelectRequired();

    String getRemark();

    String getBankName();

    String getBalanceType();

    void hideProgress();

    void showMessage(String message);

    void showResponse(String responseStr);

    void showAmountRequired();

    void onValidationPassed();

    String getAmount();

    String getPayMode();

    String getParentId();

    String getUtrNo();

    void showUtrRequired();
}
