package com.lanbefen.balanceReverse.callback;

import android.util.Log;

import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import g.J;
import g.b_2;
import g.d_2;

/**
 * Delivers the result of submitBalanceReverseRequest to balanceReverseRequestView through
 * onSuccess, onFailure or showError. A null body or status throws inside the try and is only
 * printed.
 */
class BalRevSubmitHandler implements d_2<ApiResponse> {

    final BalanceReverseRepository service;

    BalRevSubmitHandler(BalanceReverseRepository service) {
        this.service = service;
    }

    @Override
    public void a(b_2<ApiResponse> call, J<ApiResponse> response) {
        Log.i("ResponseCode", "" + response.b());
        try{
            // Any b() other than exactly 200 skips the body and shows somethingWrong.
            if (response.b() == 200) {
                Log.i("ResponseBody", response.a().getBody());
                if (response.a().getStatus().equalsIgnoreCase("SUCCESS")) {
                    Log.i("BalRevReqSuccess", response.a().getBody());
                    service.balanceReverseRequestView.onSuccess(response.a().getBody());
                } else if (response.a().getStatus().equalsIgnoreCase("FAILURE") || response.a().getStatus().equalsIgnoreCase("FAIL")) {
                    Log.i("BalRevReqFail", response.a().getBody());
                    service.balanceReverseRequestView.onFailure(response.a().getBody());
                } else {
                    // "FAILURE" and "FAIL" both count as failure. Every other status shows the
                    // body as an error.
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
