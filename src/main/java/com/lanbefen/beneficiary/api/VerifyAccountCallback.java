package com.lanbefen.beneficiary.api;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Verify-account reply for verificationListener. Success goes to
 * onVerifyBeneficiaryAccountResponse, failure to onVerifyBeneficiaryAccountFail, and anything else
 * to showMessage.
 */
class VerifyAccountCallback implements Callback<ApiResponse> {
    final BeneficiaryService service;
    VerifyAccountCallback(BeneficiaryService service) {
        this.service = service;
    }
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        try {
            DebugLogger logger = new DebugLogger();
            if(response.code()==200){
                // SUCCESS and FAILURE both need a non-empty body. An empty body falls through to
                // the message popup with the status text.
                if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                    logger.log("onResponseBody", response.body().getBody());
                    service.verificationListener.onVerifyBeneficiaryAccountResponse(response.body().getBody());
                } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                    logger.log("onResponseBodyF", response.body().getBody());
                    service.verificationListener.onVerifyBeneficiaryAccountFail(response.body().getBody());
                } else {
                    logger.log("onResponseBodyE", response.body().getBody());
                    service.verificationListener.showMessage(response.body().getStatus());
                }
            } else {
                service.verificationListener.showMessage(ErrorMessages.internetError);
            }
        } catch (Exception ex) {
            // Exceptions are printed, and the view shows the error popup.
            ex.printStackTrace();
            service.verificationListener.showMessage(ErrorMessages.internetError);
        }
    }
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        new DebugLogger().log("onFailure", t.getMessage());
        service.verificationListener.showMessage(ErrorMessages.internetError);
    }
}
