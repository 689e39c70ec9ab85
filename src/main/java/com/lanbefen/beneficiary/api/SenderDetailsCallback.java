/*
 * Turns the reply to a sender-details request into a presenter call. A non-empty SUCCESS body goes
 * to onSenderDetails, a non-empty FAILURE body goes to onSenderNotFound, and everything else goes
 * to onError. The presenter is read from the service when the reply arrives.
 */
package com.lanbefen.beneficiary.api;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SenderDetailsCallback implements Callback<ApiResponse> {
    final BeneficiaryService service;
    SenderDetailsCallback(BeneficiaryService service) {
        this.service = service;
    }
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        try {
            DebugLogger logger = new DebugLogger();
            if(response.code()==200) {
                // Status is compared without regard to case. A null body or status throws into the
                // catch below, and the presenter then gets an error.
                if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                    logger.log("onResponseBody", response.body().getBody());
                    service.presenter.onSenderDetails(response.body().getBody());

                } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                    logger.log("onResponseBodyF", response.body().getBody());
                    // A FAILURE with text is treated as sender-not-found rather than as an error.
                    service.presenter.onSenderNotFound(response.body().getBody());
                } else {
                    logger.log("onResponseBodyElse", response.body().getBody());
                    // This branch is reached for an unrecognized status or an empty body. For
                    // example, status "SUCCESS" with body "" calls onError("SUCCESS").
                    service.presenter.onError(response.body().getStatus());
                }
            } else {
                service.presenter.onError(ErrorMessages.internetError);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            service.presenter.onError(ErrorMessages.internetError);
        }
    }
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // Transport failures, such as a timeout after the client's 300-second limits, arrive here
        // and get the same internetError as a non-200 code.
        new DebugLogger().log("onFailure", t.getMessage());
        service.presenter.onError(ErrorMessages.internetError);
    }
}
