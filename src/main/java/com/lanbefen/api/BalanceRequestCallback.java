/*
 * Receives the reply to the sendBalanceRequest call queued by ApiRequester.fetchBalanceRequest and
 * turns it into a presenter call: a success body, a failure body, a status text or an error
 * message. Any HTTP code other than 200 ends in ErrorMessages.wrongResponse, and a transport
 * failure ends in ErrorMessages.internetError.
 */
package com.lanbefen.api;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Response;

/**
 * Routes balance-request responses to balanceRequestPresenter, which must be set first.
 */
class BalanceRequestCallback implements retrofit2.Callback<ApiResponse>{

    /**
     * The requester whose balanceRequestPresenter is read at reply time, so a presenter assigned
     * after the call was queued but before the reply arrives is still reached.
     */
    final ApiRequester api;

    BalanceRequestCallback(ApiRequester api) {
        this.api = api;
    }

    @Override
    public void onResponse(retrofit2.Call<ApiResponse> call, Response<ApiResponse> response) {
        try {
            // A new logger is made for each reply, and each branch logs the body under its own
            // tag.
            DebugLogger d = new DebugLogger();

            if (response.code() == 200) {
                // SUCCESS goes to onSuccessResponse and FAILURE to onFailureResponse, both only
                // with a non-empty body. Otherwise the status text itself is shown. A null status
                // or body throws, is printed and shows wrongResponse.
                if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                    d.log("onResponseBody", response.body().getBody());
                    api.balanceRequestPresenter.onSuccessResponse(response.body().getBody()) ;

                } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                    d.log("onResponseBodyF", response.body().getBody());
                    api.balanceRequestPresenter.onFailureResponse(response.body().getBody());
                } else {
                    d.log("onResponseBodyElse", response.body().getBody());
                    api.balanceRequestPresenter.showMessage(response.body().getStatus());
                }
            } else {
                // Any other code, for example 404 or 500, skips reading the body entirely.
                api.balanceRequestPresenter.showMessage(ErrorMessages.wrongResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The null check keeps this handler from throwing a second time when the exception
            // came from an unset presenter.
            if (api.balanceRequestPresenter != null) {
                api.balanceRequestPresenter.showMessage(ErrorMessages.wrongResponse);
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ApiResponse> call, Throwable throwable) {
        // Only the throwable's message is logged, and the user sees the internet error whatever
        // the cause of the failure.
        new DebugLogger().log("onFailure", throwable.getMessage());
        api.balanceRequestPresenter.showMessage(ErrorMessages.internetError);
    }
}
