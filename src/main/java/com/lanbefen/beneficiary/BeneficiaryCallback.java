/*
 * Declares the actions and server replies that BeneficiaryPresenter handles: request triggers such
 * as verify, delete, sender lookup and OTP checks, and handlers that each take the reply string.
 */
package com.lanbefen.beneficiary;

public interface BeneficiaryCallback {

    void onError(String error);
    void onVerifyBeneficiary(String beneficiaryName, String accountNumber, String ifsc);
    void onResendOtp(String beneficiaryName, String lastName, String ifsc, String beneficiaryMobile);
    void onSenderMobileCheck();
    void onSenderDetails(String response);
    void onDeleteBeneficiary();
    void onFetchSenderByNumber();
    void onFetchSenderDetails();
    void onDeleteFailure(String response);
    void onVerifyOtp(String otp);
    void onBeneficiaryListFailure(String response);
    void onBeneficiaryList(String response);
    void onSenderNotFound(String response);
    void onDeleteSuccess(String response);
}
