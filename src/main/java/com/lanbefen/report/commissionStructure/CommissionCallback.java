/*
 * Routes the downline-list reply from Retrofit to the presenter according to the status field of
 * the body. A success body goes to parseDownlines and a failure body goes to handleErrorResponse.
 * Any other reply, and any transport failure, ends in a message popup.
 */
package com.lanbefen.report.commissionStructure;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the downline reply. Any exception while reading it is printed and a generic message is shown.
 */
class CommissionCallback implements Callback<ApiResponse> {
    final CommissionRequest request;

    CommissionCallback(CommissionRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        try {
            DebugLogger logger = new DebugLogger();
            // A non-200 code has no usable body, so it shows the generic message and stops here.
            if (!(response.code() == 200)) {
                logger.log("onResponseCode", String.valueOf(response.code()));
                request.presenter.showMessage(ErrorMessages.internetError);
                return;

            }
            // Status matching ignores case, so "success" also counts. An empty body falls through
            // to the last branch even with a SUCCESS status, and a missing body throws here and
            // lands in the catch.
            if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                logger.log("onResponseBody", response.body().getBody());
                request.presenter.parseDownlines(response.body().getBody());
            } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                logger.log("onResponseBody", response.body().getBody());
                request.presenter.handleErrorResponse(response.body().getBody());
            } else {
                logger.log("onResponseBody", response.body().getBody());
                // Shows the raw status text, so a reply with status SUCCESS and an empty body pops
                // up "SUCCESS".
                request.presenter.showMessage(response.body().getStatus());
            }
        } catch (Exception e) {
            e.printStackTrace();
            request.presenter.showMessage(ErrorMessages.internetError);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // Log error here since request failed
        DebugLogger logger = new DebugLogger();
        logger.log("onFailure", t.getMessage());
        // A transport failure gets the same generic message as a non-200 code.
        request.presenter.showMessage(ErrorMessages.internetError);
    }
}
