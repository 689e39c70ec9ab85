package com.lanbefen.api;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import g.J;

/**
 * Routes report-list responses to reportApi, which must be set before the request is made.
 */
class ReportResponseCallback implements g.d_2<ApiResponse>{

    final ApiRequester api;

    ReportResponseCallback(ApiRequester api) {
        this.api = api;
    }

    @Override
    public void a(g.b_2<ApiResponse> call, J<ApiResponse> response) {

        try {
            DebugLogger d = new DebugLogger();
            // Only HTTP 200 reaches body handling; any other code shows wrongResponse.
            if (response.b() == 200) {

                // Status is compared ignoring case. SUCCESS or FAILURE with an empty body falls to
                // the else branch, which shows the status text itself. A null status or body
                // throws and is only printed.
                if (response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getBody().equals("")) {
                    d.log("onResponseBody", response.a().getBody());
                    api.reportApi.onReportResponse(response.a().getBody());

                } else if (response.a().getStatus().equalsIgnoreCase("FAILURE") && !response.a().getBody().equals("")) {
                    d.log("onResponseBodyF", response.a().getBody());
                    api.reportApi.onRejectResponse(response.a().getBody());
                } else {
                    d.log("onResponseBodyElse", response.a().getBody());
                    api.reportApi.showMessage(response.a().getStatus());
                }

            } else {
                api.reportApi.showMessage(ErrorMessages.wrongResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(g.b_2<ApiResponse> call, Throwable throwable) {
        // Any transport failure shows internetError, whatever the cause.
        new DebugLogger().log("onFailure", throwable.getMessage());
        api.reportApi.showMessage(ErrorMessages.internetError);
    }
}
