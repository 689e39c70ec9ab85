/*
 * Contract the presenter uses to read form input and show results. Getters supply raw field text,
 * which the presenter trims as needed. Error methods each flag one field, and the show methods
 * receive decrypted server text or parsed models.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.AddBeneficiaryResult;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.AddSenderResponse;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.BankItem;

import java.util.List;

public interface SenderBeneficiaryView {
    String getSenderFirstName();

    void showSenderNameError();

    String getSenderMobile();

    void showSenderMobileError();

    /**
     * Called after either the sender check or the beneficiary check passes.
     */
    void proceedAfterValidation();

    String getBeneficiaryName();

    void showBeneficiaryNameError();

    String getAccountNumber();

    void showAccountNumberError();

    String getBankName();

    void showBankNameError();

    String getIfscCode();

    void showIfscError();

    void showMessage(String s);

    void showNetworkError();

    void showSuccess(String response);

    void showBankList(List<BankItem> bankList);

    /**
     * Receives a short label naming the missing or invalid item, for example "OTP." or "Sender
     * ID.".
     */
    void showFieldError(String text);

    void showOtpError(String validOtpMsg);

    void showResendOtpResult(String message);

    void showSenderRegistered(String message);

    void showAddSenderResult(AddSenderResponse result);

    void showAlreadyVerified(String s);

    void reenableBeneficiaryCheck();

    void startBeneficiaryVerification();

    void showVerifyBeneficiarySuccess(AddBeneficiaryResult verifyBeneficiaryResponseModel);
}
