package com.lanbefen.allEDMT.aAddSenderBeneficiary.api;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Beneficiary OTP reply for client.otpPresenter. A non-empty SUCCESS body goes to
 * onVerifyOtpResponse, a non-empty FAILURE body to onVerifyOtpFailResponse, and anything else to
 * showToast.
 */
class BeneficiaryOtpCallback implements Callback<ApiResponse> {
    final SenderApiClient client;

    BeneficiaryOtpCallback(SenderApiClient client) {
        this.client = client;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        try {
            DebugLogger logger = new DebugLogger();
            if (response.code() == 200) {
                if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                    logger.log("onResponseBody", response.body().getBody());
                    client.otpPresenter.onVerifyOtpResponse(response.body().getBody());
                } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                    logger.log("onResponseBodyF", response.body().getBody());
                    client.otpPresenter.onVerifyOtpFailResponse(response.body().getBody());
                } else {
                    logger.log("onResponseBodyElse", response.body().getBody());
                    client.otpPresenter.showToast(response.body().getStatus());
                }
            } else {
                client.otpPresenter.showToast(ErrorMessages.internetError);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        new DebugLogger().log("onFailure", t.getMessage());
        client.otpPresenter.showToast(ErrorMessages.internetError);
    }
}
