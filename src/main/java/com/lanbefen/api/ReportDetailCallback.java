package com.lanbefen.api;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import g.J;

/**
 * Handles rejectBalanceRequest responses through reportApi, which must be set first.
 */
class ReportDetailCallback implements g.d_2<ApiResponse>{

    final ApiRequester api;

    ReportDetailCallback(ApiRequester api) {
        this.api = api;
    }

    @Override
    public void a(g.b_2<ApiResponse> call, J<ApiResponse> response) {
        try {
            DebugLogger d = new DebugLogger() ;
            // Unlike the report list callback, non-200 codes show somethingWrong here.
            if (response.b() == 200) {
                // Status is compared ignoring case. An empty body with SUCCESS or FAILURE falls to
                // the else branch and shows the status text.
                if (response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getBody().equals("")) {
                    d.log("onResponseBody", response.a().getBody());
                    api.reportApi.onDetailsResponse(response.a().getBody());

                } else if (response.a().getStatus().equalsIgnoreCase("FAILURE") && !response.a().getBody().equals("")) {
                    d.log("onResponseBodyF", response.a().getBody());
                    api.reportApi.onMessageResponse(response.a().getBody());
                } else {
                    d.log("onResponseBodyElse", response.a().getBody());
                    api.reportApi.showMessage(response.a().getStatus());
                }
            } else {
                api.reportApi.showMessage(ErrorMessages.somethingWrong);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(g.b_2<ApiResponse> call, Throwable throwable) {
        // Any transport failure shows internetError.
        new DebugLogger().log("onFailure", throwable.getMessage());
        api.reportApi.showMessage(ErrorMessages.internetError);
    }
}
