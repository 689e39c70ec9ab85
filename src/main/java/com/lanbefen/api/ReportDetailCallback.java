/*
 * Passes the rejectBalanceRequest reply queued by ApiRequester.rejectRequest on to
 * reportPresenter. On HTTP 200, a SUCCESS status with a non-empty body goes to onDetailsResponse
 * and a FAILURE status with a non-empty body goes to onMessageResponse. Anything else shows the
 * raw status text, and the status is compared ignoring case, so "success" also matches. Non-200
 * codes and exceptions show somethingWrong, and transport failures show internetError.
 */
package com.lanbefen.api;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Response;

/**
 * Handles rejectBalanceRequest responses through reportPresenter, which must be set first.
 */
class ReportDetailCallback implements retrofit2.Callback<ApiResponse>{

    /**
     * Read at reply time for its reportPresenter field.
     */
    final ApiRequester api;

    ReportDetailCallback(ApiRequester api) {
        this.api = api;
    }

    @Override
    public void onResponse(retrofit2.Call<ApiResponse> call, Response<ApiResponse> response) {
        try {
            DebugLogger d = new DebugLogger() ;
            // Only exactly 200 counts, so a 201 or 204 reply also shows somethingWrong.
            if (response.code() == 200) {
                if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                    d.log("onResponseBody", response.body().getBody());
                    api.reportPresenter.onDetailsResponse(response.body().getBody());

                } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                    d.log("onResponseBodyF", response.body().getBody());
                    api.reportPresenter.onMessageResponse(response.body().getBody());
                } else {
                    d.log("onResponseBodyElse", response.body().getBody());
                    api.reportPresenter.showMessage(response.body().getStatus());
                }
            } else {
                api.reportPresenter.showMessage(ErrorMessages.somethingWrong);
            }
        } catch (Exception e) {
            // Reached when the body, its status or its body text is null, because getStatus or
            // equals is then called on null, so the user sees somethingWrong rather than a status.
            e.printStackTrace();
            api.reportPresenter.showMessage(ErrorMessages.somethingWrong);
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ApiResponse> call, Throwable throwable) {
        new DebugLogger().log("onFailure", throwable.getMessage());
        // The failure message is only logged, and the user sees the generic internet error.
        api.reportPresenter.showMessage(ErrorMessages.internetError);
    }
}
