package com.lanbefen.allEDMT.aAddSenderBeneficiary.api;

/**
 * Verification and OTP replies. Both money-transfer presenters implement it, and so does
 * SearchNumberFragment, with empty handlers. SenderApiClient's otpPresenter and BeneficiaryService's
 * verificationListener report here. Each handler gets the still-encrypted body; showMessage gets
 * plain text.
 */
public interface SenderApiCallbacks {
    void showMessage(String message);

    void onVerifyBeneficiaryAccountResponse(String response);

    void onVerifyBeneficiaryAccountFail(String response);

    void onVerifyOtpResponse(String response);

    void onVerifyOtpFailResponse(String response);

    void onResendOtpResponse(String response);

    void onResendOtpFailResponse(String response);

    void onVerifyAddSenderResponse(String response);

    void onVerifyAddSenderFailResponse(String response);
}
