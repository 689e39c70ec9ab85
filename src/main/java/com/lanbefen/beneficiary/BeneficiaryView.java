/*
 * Lists what the presenter can ask the view to do: show errors, messages, sender details,
 * beneficiary lists and OTP states. It also has two calls back into the view: getSenderMobile
 * reads the typed number and fetchSender starts the sender lookup.
 */
package com.lanbefen.beneficiary;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.AddBeneficiaryResult;
import com.lanbefen.models.BeneficiaryDetails;
import com.lanbefen.models.MemberFundDetails;

import java.util.List;

public interface BeneficiaryView {

    void showSenderNumberError();
    void fetchSender();
    void showNetworkError();
    void showMessage(String message);
    void showSenderDetails(MemberFundDetails details);
    void showValidationError(String fieldName);
    String getSenderMobile();
    void hideProgress();
    void showBeneficiaries(List<BeneficiaryDetails> list);
    void showVerifyResult(AddBeneficiaryResult verifyHeadDetails);
    void showBeneficiaryNotFound();
    void showSenderNotFound();
    void showDeleteResult(String message);
    void showOtpPrompt(String message);
    void showOtpResult(String message);
    void showInvalidOtp(String message);
}
