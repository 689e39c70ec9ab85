/*
 * Handles the reply to a delete-beneficiary request and forwards the result to the service's
 * presenter. The presenter is read when the reply arrives, not when the request was sent.
 */
package com.lanbefen.beneficiary.api;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delete reply. Success passes the body to onDeleteSuccess and failure to onDeleteFailure. Any other
 * status goes to onError.
 */
class DeleteBeneficiaryCallback implements Callback<ApiResponse> {
    final BeneficiaryService service;

    DeleteBeneficiaryCallback(BeneficiaryService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // An exception thrown by a presenter handler inside this try is also caught, so that
        // handler call is then followed by an onError call.
        try {
            DebugLogger logger = new DebugLogger();
            // Any HTTP code other than 200, such as 500, skips the body and reports internetError.
            if(response.code()==200) {
                // Status is compared without regard to case, so "success" also matches. A SUCCESS
                // or FAILURE with an empty body falls to the last branch, and the status word
                // itself is passed to onError.
                if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                    logger.log("onResponseBody", response.body().getBody());
                    service.presenter.onDeleteSuccess(response.body().getBody());

                } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                    logger.log("onResponseBodyF", response.body().getBody());
                    service.presenter.onDeleteFailure(response.body().getBody());
                } else {
                    logger.log("onResponseBodyElse", response.body().getBody());
                    service.presenter.onError(response.body().getStatus());
                }
            } else {
                service.presenter.onError(ErrorMessages.internetError);
            }
        } catch (Exception ex) {
            // A null body ends here and is reported as an internetError.
            ex.printStackTrace();
            service.presenter.onError(ErrorMessages.internetError);
        }
    }
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        new DebugLogger().log("onFailure", t.getMessage());
        service.presenter.onError(ErrorMessages.internetError);
    }
}
