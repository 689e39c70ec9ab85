/*
 * The contract the presenter uses to read the entered amount and transfer type and to show each
 * validation, error and result state.
 */
package com.lanbefen.allEDMT.aMoneyTransfer;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.AddBeneficiaryResult;

public interface TransferView {
    String getAmount();
    String getTransferType();
    void showTypeRequired();
    void showFetchError();
    void showError(String message);
    void showConfirmDialog();
    void showTransferSuccess(AddBeneficiaryResult result);
    void showAmountError();
    void showMessage(String message);
    void showRestartError(String s);
}
