/*
 * Turns the Retrofit reply to the balance reverse request into a single call on the repository's
 * requestPresenter. The HTTP code is checked first, then the status text in the ApiResponse.
 * Transport failures go to onFailure instead and show internetError.
 */
package com.lanbefen.balanceReverse.callback;

import android.util.Log;

import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Delivers the result of submitBalanceReverseRequest to requestPresenter through
 * onSuccess, onFailure or showError. A null body or status throws inside the try and shows
 * somethingWrong.
 */
class BalRevSubmitHandler implements Callback<ApiResponse> {

    /**
     * Shared repository. Its requestPresenter is read when each reply arrives, not when this
     * handler is built.
     */
    final BalanceReverseRepository service;

    BalRevSubmitHandler(BalanceReverseRepository service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        Log.i("ResponseCode", "" + response.code());
        try{
            // Any code() other than exactly 200 skips the body and shows somethingWrong.
            if (response.code() == 200) {
                Log.i("ResponseBody", response.body().getBody());
                // Status is compared ignoring case, so "success" or "Success" also counts and
                // passes the body text to onSuccess.
                if (response.body().getStatus().equalsIgnoreCase("SUCCESS")) {
                    Log.i("BalRevReqSuccess", response.body().getBody());
                    service.requestPresenter.onSuccess(response.body().getBody());
                } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") || response.body().getStatus().equalsIgnoreCase("FAIL")) {
                    Log.i("BalRevReqFail", response.body().getBody());
                    service.requestPresenter.onFailure(response.body().getBody());
                } else {
                    // Any other status, for example "PENDING", shows the body text itself as the
                    // error.
                    Log.i("BalRevReqRes", response.body().getBody());
                    service.requestPresenter.showError(response.body().getBody());
                }
            } else {
                service.requestPresenter.showError(ErrorMessages.somethingWrong);
            }
        } catch (Exception e) {
            e.printStackTrace();
            service.requestPresenter.showError(ErrorMessages.somethingWrong);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        Log.i("err",t.getMessage());
        try{
            // A null presenter throws inside this try and is only printed, so no message reaches
            // the user.
            service.requestPresenter.showError(ErrorMessages.internetError);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
