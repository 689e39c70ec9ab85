package com.lanbefen.allEDMT.aAddSenderBeneficiary.api;

import com.lanbefen.beneficiary.api.BeneficiaryApi;
import com.lanbefen.beneficiary.api.BeneficiaryService;
import com.lanbefen.model.ApiResponse;

import retrofit2.Call;

/**
 * Starts the sender and beneficiary requests asynchronously. Replies come back through presenter
 * or otpPresenter, which both start null and must be set before the matching call; a bank list
 * FAILURE goes to showMessage with its status.
 */
public class SenderApiClient {
    /**
     * Gets the add-sender, add-beneficiary and bank-list replies, and is handed on for the initial
     * verification.
     */
    public ApiResponseCallback presenter = null;
    /**
     * Gets the beneficiary and sender OTP replies.
     */
    public SenderApiCallbacks otpPresenter = null;

    /**
     * data is sent as Request and key as Keydata.
     */
    public void sendAddSender(String data, String key) {
        BeneficiaryApi api = BeneficiaryApi.retrofit.create(BeneficiaryApi.class);
        Call<ApiResponse> call = api.senderRegistration(data, key);
        call.enqueue(new ReplyCallback(presenter::onAddSenderResponse, presenter::onAddSenderFailResponse, presenter::showMessage));
    }

    public void sendAddBeneficiary(String data, String key) {
        BeneficiaryApi api = BeneficiaryApi.retrofit.create(BeneficiaryApi.class);
        Call<ApiResponse> call = api.addBeneficiary(data, key);
        call.enqueue(new ReplyCallback(presenter::onAddBeneficiaryResponse, presenter::onAddBeneficiaryFailResponse,
                presenter::showMessage));
    }

    /**
     * The bank list takes no Request, only Keydata.
     */
    public void fetchBanks(String key) {
        BeneficiaryApi api = BeneficiaryApi.retrofit.create(BeneficiaryApi.class);
        Call<ApiResponse> call = api.getBankDetail(key);
        call.enqueue(new ReplyCallback(presenter::onBanksResponse, null, presenter::showMessage));
    }

    public void verifyBeneficiaryOtp(String data, String key) {
        BeneficiaryApi api = BeneficiaryApi.retrofit.create(BeneficiaryApi.class);
        Call<ApiResponse> call = api.submitBeneficiaryOtp(data, key);
        call.enqueue(new ReplyCallback(otpPresenter::onVerifyOtpResponse, otpPresenter::onVerifyOtpFailResponse,
                otpPresenter::showMessage));
    }

    public void verifySenderOtp(String data, String key) {
        BeneficiaryApi api = BeneficiaryApi.retrofit.create(BeneficiaryApi.class);
        Call<ApiResponse> call = api.submitSenderOtp(data, key);
        call.enqueue(new ReplyCallback(otpPresenter::onVerifyAddSenderResponse, otpPresenter::onVerifyAddSenderFailResponse,
                otpPresenter::showMessage));
    }

    /**
     * Account verification is BeneficiaryService's request; its reply reaches presenter through
     * verificationListener.
     */
    public void verifyInitial(String data, String key) {
        BeneficiaryService service = new BeneficiaryService();
        service.verificationListener = presenter;
        service.verifyBeneficiaryAccount(data, key);
    }
}
