package com.lanbefen.allEDMT.aAddSenderBeneficiary;

/**
 * Actions the add sender / add beneficiary screen asks of its presenter. Replies come back
 * through SenderBeneficiaryView.
 */
public interface BeneficiaryPresenter {
    void sendAddSenderRequest();

    void onBeneficiaryRequested();

    void submitBeneficiary();

    void checkSenderFields();

    void sendAddBeneficiaryRequest();

    void fetchBankList();

    void resendOtp();

    void verifyBeneficiaryOtp(String otp);

    void verifySenderOtp(String otp, String mobile, String senderId);

    void verifyInitialBeneficiary();
}
