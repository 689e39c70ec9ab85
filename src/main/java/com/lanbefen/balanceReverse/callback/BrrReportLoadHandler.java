/*
 * Routes the Retrofit reply for the reverse-request report onto the repository's reportPresenter.
 * The loading view is hidden first, then the ApiResponse status picks which view call to make.
 * Network failures also hide the loading view and then show internetError.
 */
package com.lanbefen.balanceReverse.callback;

import android.util.Log;

import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Delivers the result of loadReverseRequestReport to reportPresenter. hideLoading runs
 * before the try, so if that view is still null the exception leaves this method.
 */
class BrrReportLoadHandler implements Callback<ApiResponse> {
    /**
     * Repository shared with the caller. Its reportPresenter is looked up when the reply arrives.
     */
    final BalanceReverseRepository service;

    BrrReportLoadHandler(BalanceReverseRepository service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Runs for every reply, whatever the code, so the loading view closes before any message
        // appears.
        service.reportPresenter.hideLoading();
        Log.i("ResponseCode", "" + response.code());
        try{
            if(response.code()!=200) {
                service.reportPresenter.displayMessage(ErrorMessages.somethingWrong);
            }

            Log.i("ResponseBody",response.body().getBody());
            // Case is ignored, so "Success" matches too, and the body string goes to
            // onReportListResponse.
            if (response.body().getStatus().equalsIgnoreCase("SUCCESS")) {
                //Now we know we are going to have a JSON response and no errors.
                Log.i("BRRReportSuccess", response.body().getBody());
                service.reportPresenter.onReportListResponse(response.body().getBody());
            } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") || response.body().getStatus().equalsIgnoreCase("FAIL")) {
                Log.i("BRRReportFail", response.body().getBody());
                // Either FAILURE or FAIL, in any case, sends the body string to onRequestFailure.
                service.reportPresenter.onRequestFailure(response.body().getBody());
            } else {
                Log.i("BalRevReqRes", response.body().getBody());
                service.reportPresenter.displayMessage(response.body().getBody());
            }
        } catch(Exception e){
            e.printStackTrace();
            // Any exception in the try, such as a null body or null status, ends here with the
            // generic text.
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
