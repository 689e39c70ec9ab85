/*
 * Delivers the reply to a beneficiary-list request to the service's presenter, which is read when
 * the reply arrives. Every branch, including the catch and onFailure, ends in a presenter call.
 */
package com.lanbefen.beneficiary.api;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the list reply to the presenter. A non-empty SUCCESS body goes to onBeneficiaryList, a
 * non-empty FAILURE body to onBeneficiaryListFailure.
 */
class ViewBeneficiaryListCallback implements Callback<ApiResponse> {
    final BeneficiaryService service;
    ViewBeneficiaryListCallback(BeneficiaryService service) {
        this.service = service;
    }
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        try {
            DebugLogger logger = new DebugLogger();
            // Only a 200 code counts as a reply. Other codes, such as 404 or 500, report
            // internetError without reading the body.
            if(response.code()==200) {
                // With an empty body even SUCCESS goes to the last branch, so an empty reply
                // reaches onError with the status text instead of onBeneficiaryList.
                if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                    logger.log("onResponseBody", response.body().getBody());
                    service.presenter.onBeneficiaryList(response.body().getBody());

                } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                    logger.log("onResponseBodyF", response.body().getBody());
                    service.presenter.onBeneficiaryListFailure(response.body().getBody());
                } else {
                    logger.log("onResponseBodyElse", response.body().getBody());
                    // This passes the raw status word rather than a prepared message, so the
                    // presenter receives whatever status text the server sent.
                    service.presenter.onError(response.body().getStatus());
                }
            } else {
                service.presenter.onError(ErrorMessages.internetError);
            }
        } catch (Exception ex) {
            // Exceptions are printed and then reported to the presenter as an error, so a waiting
            // screen gets a reply.
            ex.printStackTrace();
            service.presenter.onError(ErrorMessages.internetError);
        }
    }
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // t.getMessage() may be null, but only the log sees it, and the presenter always gets
        // internetError.
        new DebugLogger().log("onFailure", t.getMessage());
        service.presenter.onError(ErrorMessages.internetError);
    }
}
