package com.lanbefen.beneficiary.api;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports to verificationListener, not presenter. verificationListener must be set before the
 * request. In onResponse a null listener is caught and printed; in onFailure it is not caught.
 */
class ResendOtpCallback implements Callback<ApiResponse> {
    final BeneficiaryService service;
    ResendOtpCallback(BeneficiaryService service) {
        this.service = service;
    }
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        try {
            DebugLogger logger = new DebugLogger();
            if(response.code()==200) {
                if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                    logger.log("onResponseBodyS", response.body().getBody());
                    // A SUCCESS body goes to onResendOtpResponse, and a FAILURE body to
                    // onResendOtpFailResponse.
                    service.verificationListener.onResendOtpResponse(response.body().getBody());
                } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                    logger.log("onResponseBodyF", response.body().getBody());
                    service.verificationListener.onResendOtpFailResponse(response.body().getBody());
                } else {
                    logger.log("onResponseBodyE", response.body().getBody());
                    // Any other status, or an empty body, shows the raw status as a popup.
                    service.verificationListener.showMessage(response.body().getStatus());
                }
            } else {
                service.verificationListener.showMessage(ErrorMessages.internetError);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            if (service.verificationListener != null) {
                service.verificationListener.showMessage(ErrorMessages.internetError);
            }
        }
    }
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        new DebugLogger().log("onFailure", t.getMessage());
        service.verificationListener.showMessage(ErrorMessages.internetError);
    }
}
