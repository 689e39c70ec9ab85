package com.lanbefen.balanceReverse.callback;

import android.util.Log;

import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Delivers the result of loadDownlineMembers to requestPresenter. Each branch makes one
 * view call. A null body or status throws here and shows somethingWrong.
 */
class BrrReportSubmitHandler implements Callback<ApiResponse> {

    final BalanceReverseRepository service;

    BrrReportSubmitHandler(BalanceReverseRepository service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        Log.i("ResponseCode", "" + response.code());
        try{
            // Only a code() of exactly 200 reads the body. Any other code shows the generic
            // somethingWrong text.
            if (response.code() == 200) {
                //Now we know we are going to have a JSON response and no errors.
                if (response.body().getStatus().equalsIgnoreCase("SUCCESS")) {
                    Log.i("BRRReportSuccess", response.body().getBody());
                    service.requestPresenter.onDownlineLoaded(response.body().getBody());
                } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") || response.body().getStatus().equalsIgnoreCase("FAIL")) {
                    Log.i("BRRReportFail", response.body().getBody());
                    service.requestPresenter.onResponse(response.body().getBody());
                } else {
                    // Statuses other than SUCCESS, FAILURE or FAIL, compared ignoring case, show
                    // the body as an error.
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
            service.requestPresenter.showError(ErrorMessages.internetError);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
