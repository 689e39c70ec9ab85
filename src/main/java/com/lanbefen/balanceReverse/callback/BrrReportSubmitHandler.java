package com.lanbefen.balanceReverse.callback;

import android.util.Log;

import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import g.J;
import g.b_2;
import g.d_2;

/**
 * Delivers the result of submitBrrReportLoad to balanceReverseRequestView. Each branch makes one
 * view call. A null body or status throws here and is only printed, so the view hears nothing.
 */
class BrrReportSubmitHandler implements d_2<ApiResponse> {

    final BalanceReverseRepository service;

    BrrReportSubmitHandler(BalanceReverseRepository service) {
        this.service = service;
    }

    @Override
    public void a(b_2<ApiResponse> call, J<ApiResponse> response) {
        Log.i("ResponseCode", "" + response.b());
        try{
            // Only a b() of exactly 200 reads the body. Any other code shows the generic
            // somethingWrong text.
            if (response.b() == 200) {
                //Now we know we are going to have a JSON response and no errors.
                if (response.a().getStatus().equalsIgnoreCase("SUCCESS")) {
                    Log.i("BRRReportSuccess", response.a().getBody());
                    service.balanceReverseRequestView.onDownlineLoaded(response.a().getBody());
                } else if (response.a().getStatus().equalsIgnoreCase("FAILURE") || response.a().getStatus().equalsIgnoreCase("FAIL")) {
                    Log.i("BRRReportFail", response.a().getBody());
                    service.balanceReverseRequestView.onResponse(response.a().getBody());
                } else {
                    // Statuses other than SUCCESS, FAILURE or FAIL, compared ignoring case, show
                    // the body as an error.
                    Log.i("BalRevReqRes", response.a().getBody());
                    service.balanceReverseRequestView.showError(response.a().getBody());
                }
            } else {
                service.balanceReverseRequestView.showError(ErrorMessages.somethingWrong);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(b_2<ApiResponse> call, Throwable t) {
        Log.i("err",t.getMessage());
        try{
            service.balanceReverseRequestView.showError(ErrorMessages.internetError);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
