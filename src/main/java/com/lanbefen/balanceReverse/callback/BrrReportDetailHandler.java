package com.lanbefen.balanceReverse.callback;

import android.util.Log;

import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Delivers the result of acceptReverseRequest to reportPresenter. hideLoading runs outside
 * the try, so a null view there is not caught.
 */
class BrrReportDetailHandler implements Callback<ApiResponse> {

    final BalanceReverseRepository service;

    BrrReportDetailHandler(BalanceReverseRepository service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        service.reportPresenter.hideLoading();
        Log.i("ResponseCode", "" + response.code());
        try{
            // There is no return after this message. A non-200 reply that still has a body goes on
            // through the status branches below.
            if(response.code()!=200) {
                service.reportPresenter.displayMessage(ErrorMessages.somethingWrong);
            }

            Log.i("ResponseBody",response.body().getBody());
            if (response.body().getStatus().equalsIgnoreCase("SUCCESS")) {
                //Now we know we are going to have a JSON response and no errors.
                Log.i("BRRReportSuccess", response.body().getBody());
                // Mapping here: SUCCESS calls onAcceptSuccess, FAILURE or FAIL calls
                // onMessageResponse, and any other status calls displayMessage.
                service.reportPresenter.onAcceptSuccess(response.body().getBody());
            } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") || response.body().getStatus().equalsIgnoreCase("FAIL")) {
                Log.i("BRRReportFail", response.body().getBody());
                service.reportPresenter.onMessageResponse(response.body().getBody());
            } else {
                Log.i("BalRevReqRes", response.body().getBody());
                service.reportPresenter.displayMessage(response.body().getBody());
            }
        } catch(Exception e){
            e.printStackTrace();
            service.reportPresenter.displayMessage(ErrorMessages.somethingWrong);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        service.reportPresenter.hideLoading();
        Log.i("err",t.getMessage());
        try{
            service.reportPresenter.displayMessage(ErrorMessages.internetError);
        } catch(Exception e){
            e.printStackTrace();
        }
    }
}
