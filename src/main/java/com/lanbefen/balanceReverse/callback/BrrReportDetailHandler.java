package com.lanbefen.balanceReverse.callback;

import android.util.Log;

import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import g.J;
import g.b_2;
import g.d_2;

/**
 * Delivers the result of submitBrrDetails to balanceReverseReportView. showLoading runs outside
 * the try, so a null view there is not caught.
 */
class BrrReportDetailHandler implements d_2<ApiResponse> {

    final BalanceReverseRepository service;

    BrrReportDetailHandler(BalanceReverseRepository service) {
        this.service = service;
    }

    @Override
    public void a(b_2<ApiResponse> call, J<ApiResponse> response) {
        service.balanceReverseReportView.showLoading();
        Log.i("ResponseCode", "" + response.b());
        try{
            // There is no return after this message. A non-200 reply that still has a body goes on
            // through the status branches below.
            if(response.b()!=200) {
                service.balanceReverseReportView.displayMessage(ErrorMessages.somethingWrong);
            }

            Log.i("ResponseBody",response.a().getBody());
            if (response.a().getStatus().equalsIgnoreCase("SUCCESS")) {
                //Now we know we are going to have a JSON response and no errors.
                Log.i("BRRReportSuccess", response.a().getBody());
                // Mapping here: SUCCESS calls onErrorResponse, FAILURE or FAIL calls
                // onMessageResponse, and any other status calls displayMessage.
                service.balanceReverseReportView.onErrorResponse(response.a().getBody());
            } else if (response.a().getStatus().equalsIgnoreCase("FAILURE") || response.a().getStatus().equalsIgnoreCase("FAIL")) {
                Log.i("BRRReportFail", response.a().getBody());
                service.balanceReverseReportView.onMessageResponse(response.a().getBody());
            } else {
                Log.i("BalRevReqRes", response.a().getBody());
                service.balanceReverseReportView.displayMessage(response.a().getBody());
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void a(b_2<ApiResponse> call, Throwable t) {
        service.balanceReverseReportView.showLoading();
        Log.i("err",t.getMessage());
        try{
            service.balanceReverseReportView.displayMessage(ErrorMessages.internetError);
        } catch(Exception e){
            e.printStackTrace();
        }
    }
}
