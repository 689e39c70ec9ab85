/*
 * Routes each Retrofit reply for one request back to the RequestRouter that created it, tagged
 * with the string given at construction. Both onResponse and onFailure first call
 * onReplyArrived(tag) and log, then pick one outcome: handleSuccess or handleFailure with the
 * body, showError with a status or fixed message, reportRequestFailure, or showInternetError for
 * transport failures. A 200 reply may also replace the shared UserSession.transactionToken.
 */
package com.lanbefen.api2;

import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession;

import retrofit2.Response;

class ApiResponseCallback implements retrofit2.Callback<ApiResponse> {
    final String tag;
    final RequestRouter owner;

    ApiResponseCallback(RequestRouter parent, String param)
    {
        owner = parent;
        tag = param;
    }

    @Override
    public void onResponse(retrofit2.Call<ApiResponse> call, Response<ApiResponse> response) {
        owner.onReplyArrived(tag);
        owner.logger.log("onResponseCode", "" + response.code());
        try {
            if (response.code() == 200) {
                owner.logger.log("ResponseBody", response.body().getStatus());
                if (response.body().getTransactionToken() != null && !response.body().getTransactionToken().isEmpty()) {
                    // Only tokens longer than 10 characters replace the stored one, trimmed; a
                    // 10-character token is ignored and the previous token stays.
                    if (response.body().getTransactionToken().length() > 10) {
                        UserSession.transactionToken = response.body().getTransactionToken().trim();
                    }
                }
                // SUCCESS matches in any letter case but FAILURE only in upper case, so a status
                // of "failure", or either status with an empty body, falls through to showError
                // with the raw status.
                if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().isEmpty()) {
                    owner.logger.log("onResponseBody", response.body().getBody());
                    owner.logger.log("onResponseSStatus", response.body().getStatus());
                    owner.handleSuccess(response.body().getBody(), tag);
                } else if (response.body().getStatus().equals("FAILURE") && !response.body().getBody().equals("")) {
                    owner.logger.log("onResponseFBody", response.body().getBody());
                    owner.logger.log("onResponseFStatus", response.body().getStatus());
                    owner.handleFailure(response.body().getBody(), tag);
                } else {
                    owner.showError(tag, response.body().getStatus());
                }
            } else if (response.code() == 500) {
                owner.showError(tag, ErrorMessages.serverError);
            } else if (response.code() == 404) {
                owner.showError(tag, ErrorMessages.pageNotFound);
            } else {
                owner.reportRequestFailure(tag);
            }
        } catch (Exception e) {
            // A null body or status makes the calls above throw and ends here as a generic request
            // failure.
            e.printStackTrace();
            owner.reportRequestFailure(tag);
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ApiResponse> call, Throwable t) {
        owner.onReplyArrived(tag);
        owner.logger.log("onFailure", t.toString());
        owner.showInternetError(tag);
    }
}
