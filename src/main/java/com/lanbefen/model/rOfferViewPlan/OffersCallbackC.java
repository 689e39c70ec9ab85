package com.lanbefen.model.rOfferViewPlan;

import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the loadDthPlans call; success goes to showPlans and failure to showDthPlansFailure. Unlike A
 * and D, it does not log failure or fallback bodies.
 */
class OffersCallbackC implements Callback<ApiResponse> {
    final OfferPresenter presenter;

    OffersCallbackC(OfferPresenter presenter){
        this.presenter=presenter;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

        presenter.logger.log("onResponseCode", "" + response.code());
        // Any exception raised while handling, such as from a missing body or status, is
        // printed, and the view then receives a generic error.
        try {
            String errorMessage = "";

            if (response.code() == 200) {

                // A SUCCESS or FAILURE status with an empty body falls to the last branch, which
                // shows the status text itself as the error.
                if (response.body().getStatus().equals("SUCCESS") && !response.body().getBody().equals("")) {
                    presenter.logger.log("onResponseBody", response.body().getBody());
                    presenter.view.showPlans(response.body().getBody());
                } else if (response.body().getStatus().equals("FAILURE") && !response.body().getBody().equals("")) {
                    presenter.view.showDthPlansFailure(response.body().getBody());
                } else {
                    errorMessage = response.body().getStatus();
                    presenter.view.showError(errorMessage);
                }
            } else if (response.code() == 404) {
                errorMessage = ErrorMessages.pageNotFound;
                presenter.view.showError(errorMessage);

            } else if (response.code() == 500) {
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
        errorMessage = ErrorMessages.somethingWrong;
        presenter.view.showError(errorMessage);
    }
}
