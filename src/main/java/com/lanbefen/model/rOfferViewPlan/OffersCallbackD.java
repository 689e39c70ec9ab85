/*
 * Turns the reply to the recharge-offers request into one call on the presenter's view. It logs
 * the HTTP code and, on a 200 reply, the body in whichever branch runs. Unlike the mobile-plans
 * callback, a network failure reports the internet-error message rather than the generic one.
 */
package com.lanbefen.model.rOfferViewPlan;

import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the loadRoffers call; success bodies go to showRoffers and failure bodies to
 * showRofferFailure.
 */
class OffersCallbackD implements Callback<ApiResponse> {
    final OfferPresenter presenter;

    OffersCallbackD(OfferPresenter presenter){
        this.presenter=presenter;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

        presenter.logger.log("onResponseCode", "" + response.code());
        // Any exception raised while handling, such as from a missing body or status, is
        // printed, and the view then receives the generic error.
        try {
            String errorMessage = "";

            // Only a 200 reply reaches the status check. 404 and 500 get their own messages, and
            // any other code, such as 201 or 503, gets the generic one.
            if (response.code() == 200) {

                // Both status branches need a non-empty body. For example, status "FAILURE" with
                // body "" skips showRofferFailure, and the view shows "FAILURE" through showError.
                if (response.body().getStatus().equals("SUCCESS") && !response.body().getBody().equals("")) {
                    presenter.logger.log("onResponseBody", response.body().getBody());
                    presenter.view.showRoffers(response.body().getBody());
                } else if (response.body().getStatus().equals("FAILURE") && !response.body().getBody().equals("")) {
                    presenter.logger.log("onResponseBodyF", response.body().getBody());
                    presenter.view.showRofferFailure(response.body().getBody());
                } else {
                    presenter.logger.log("onResponseBodyElse", response.body().getBody());
                    errorMessage = response.body().getStatus();
                    presenter.view.showError(errorMessage);
                }
            } else if (response.code() == 404) {
                errorMessage = ErrorMessages.pageNotFound;
                presenter.view.showError(errorMessage);

            }else if (response.code() == 500) {
                errorMessage = ErrorMessages.serverError;
                presenter.view.showError(errorMessage);

            } else {
                errorMessage = ErrorMessages.somethingWrong;
                presenter.view.showError(errorMessage);
            }

        } catch (Exception e) {
            e.printStackTrace();
            presenter.view.showError(ErrorMessages.somethingWrong);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        String errorMessage = "";
        presenter.logger.log("err", t.getMessage());
        // Retrofit calls onFailure when no usable reply was obtained, such as after a network
        // error, so no HTTP code or body is available here.
        errorMessage = ErrorMessages.internetError;
        presenter.view.showError(errorMessage);
    }
}
