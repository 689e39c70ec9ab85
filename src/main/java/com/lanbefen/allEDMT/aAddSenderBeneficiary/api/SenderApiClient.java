package com.lanbefen.allEDMT.aAddSenderBeneficiary.api;

import com.lanbefen.beneficiary.api.BeneficiaryApi;
import com.lanbefen.beneficiary.api.BeneficiaryService;
import com.lanbefen.model.ApiResponse;

import retrofit2.Call;

/**
 * Starts the sender and beneficiary requests asynchronously. Replies come back through presenter
 * or otpPresenter, which both start null and must be set before the matching call.
 */
public class SenderApiClient {
    /**
     * Read by the add-sender, add-beneficiary and bank-list callbacks, and handed on for the
     * initial verification.
     */
    public ApiResponseCallback presenter = null;
    /**
     * Read by the beneficiary and sender OTP callbacks.
     */
    public SenderApiCallbacks otpPresenter = null;

    /**
     * data is sent as Request and key as Keydata.
     */
    public void sendAddSender(String data, String key) {
        BeneficiaryApi api = BeneficiaryApi.retrofit.create(BeneficiaryApi.class);
        Call<ApiResponse> call = api.senderRegistration(data, key);
        call.enqueue(new AddSenderCallback(this));
    }

    public void sendAddBeneficiary(String data, String key) {
        BeneficiaryApi api = BeneficiaryApi.retrofit.create(BeneficiaryApi.class);
        Call<ApiResponse> call = api.addBeneficiary(data, key);
        call.enqueue(new AddBeneficiaryCallback(this));
    }

    /**
     * The bank list takes no Request, only Keydata.
     */
    public void fetchBanks(String key) {
        BeneficiaryApi api = BeneficiaryApi.retrofit.create(BeneficiaryApi.class);
        Call<ApiResponse> call = api.getBankDetail(key);
        call.enqueue(new BankListCallback(this));
    }

    public void verifyBeneficiaryOtp(String data, String key) {
        BeneficiaryApi api = BeneficiaryApi.retrofit.create(BeneficiaryApi.class);
        Call<ApiResponse> call = api.submitBeneficiaryOtp(data, key);
        call.enqueue(new BeneficiaryOtpCallback(this));
    }

    public void verifySenderOtp(String data, String key) {
        BeneficiaryApi api = BeneficiaryApi.retrofit.create(BeneficiaryApi.class);
        Call<ApiResponse> call = api.submitSenderOtp(data, key);
        call.enqueue(new SenderOtpCallback(this));
    }

    /**
     * Account verification is BeneficiaryService's request; its reply reaches presenter through
     * senderView.
     */
    public void verifyInitial(String data, String key) {
        BeneficiaryService service = new BeneficiaryService();
        service.senderView = presenter;
        service.verifyBeneficiaryAccount(data, key);
    }
}
