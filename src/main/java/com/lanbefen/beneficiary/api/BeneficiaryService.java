/*
 * Sends beneficiary and sender requests through the shared BeneficiaryApi Retrofit instance and
 * returns at once. A per-request callback object handles each reply and reads this service's
 * listener fields when the reply arrives. Sender details, beneficiary list and delete report to
 * presenter, while resend OTP and account verification report to verificationListener.
 */
package com.lanbefen.beneficiary.api;

import com.lanbefen.beneficiary.BeneficiaryCallback;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.api.SenderApiCallbacks;
import com.lanbefen.model.ApiResponse;

import retrofit2.Call;

/**
 * Starts each request asynchronously. Replies come back through presenter or
 * verificationListener, which both start null and must be set before the matching call.
 */
public class BeneficiaryService {
    /**
     * The callbacks read this field when the reply arrives, so replacing it after a call is
     * enqueued redirects that call's reply.
     */
    public BeneficiaryCallback presenter=null;
    public SenderApiCallbacks verificationListener = null;
    /**
     * Each method builds a fresh API proxy from the shared Retrofit, and its data and key
     * arguments become the Request and Keydata form fields.
     */
    public void selectSenderDetails(String data, String key) {
        BeneficiaryApi api = BeneficiaryApi.retrofit.create(BeneficiaryApi.class);
        Call<ApiResponse> call = api.selectSenderDetails(data,key);
        call.enqueue(new SenderDetailsCallback(this));
    }

    public void viewBeneficiaryList(String data, String key) {
        BeneficiaryApi api = BeneficiaryApi.retrofit.create(BeneficiaryApi.class);
        Call<ApiResponse> call = api.viewBeneficiaryList(data,key);
        call.enqueue(new ViewBeneficiaryListCallback(this));
    }

    public void deleteBeneficiary(String data, String key) {
        BeneficiaryApi api = BeneficiaryApi.retrofit.create(BeneficiaryApi.class);
        Call<ApiResponse> call = api.deleteBeneficiary(data,key);
        call.enqueue(new DeleteBeneficiaryCallback(this));
    }

    public void resendSenderOtp(String data, String key) {
        BeneficiaryApi api = BeneficiaryApi.retrofit.create(BeneficiaryApi.class);
        Call<ApiResponse> call = api.resendSenderOtp(data,key);
        call.enqueue(new ResendOtpCallback(this));
    }

    public void verifyBeneficiaryAccount(String data, String key) {
        BeneficiaryApi api = BeneficiaryApi.retrofit.create(BeneficiaryApi.class);
        Call<ApiResponse> call = api.verifyBeneficiaryAccount(data,key);
        call.enqueue(new VerifyAccountCallback(this));
    }
}
