package com.lanbefen.api;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import g.J;

/**
 * Routes balance-request responses to balanceRequestApi, which must be set first.
 */
class BalanceRequestCallback implements g.d_2<ApiResponse>{

    final ApiRequester api;

    BalanceRequestCallback(ApiRequester api) {
        this.api = api;
    }

    @Override
    public void a(g.b_2<ApiResponse> call, J<ApiResponse> response) {
        try {
            DebugLogger d = new DebugLogger();

            // Only HTTP 200 reaches body handling; other codes show wrongResponse.
            if (response.b() == 200) {
                // SUCCESS goes to onEncryptedResponse and FAILURE to onFallbackResponse, both only
                // with a non-empty body. Otherwise the status text itself is shown. A null status
                // or body throws and is only printed.
                if (response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getBody().equals("")) {
                    d.log("onResponseBody", response.a().getBody());
                    api.balanceRequestApi.onEncryptedResponse(response.a().getBody()) ;

                } else if (response.a().getStatus().equalsIgnoreCase("FAILURE") && !response.a().getBody().equals("")) {
                    d.log("onResponseBodyF", response.a().getBody());
                    api.balanceRequestApi.onFallbackResponse(response.a().getBody());
                } else {
                    d.log("onResponseBodyElse", response.a().getBody());
                    api.balanceRequestApi.showMessage(response.a().getStatus());
                }
            } else {
                api.balanceRequestApi.showMessage(ErrorMessages.wrongResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(g.b_2<ApiResponse> call, Throwable throwable) {
        // Any transport failure shows internetError.
        new DebugLogger().log("onFailure", throwable.getMessage());
        api.balanceRequestApi.showMessage(ErrorMessages.internetError);
    }
}
