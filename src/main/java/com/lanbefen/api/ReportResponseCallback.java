package com.lanbefen.api;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Response;

/**
 * Routes report-list responses to reportPresenter, which must be set before the request is made.
 */
class ReportResponseCallback implements retrofit2.Callback<ApiResponse>{

    final ApiRequester api;

    ReportResponseCallback(ApiRequester api) {
        this.api = api;
    }

    @Override
    public void onResponse(retrofit2.Call<ApiResponse> call, Response<ApiResponse> response) {

        try {
            DebugLogger d = new DebugLogger();
            // Only HTTP 200 reaches body handling; any other code shows wrongResponse.
            if (response.code() == 200) {

                // Status is compared ignoring case. SUCCESS or FAILURE with an empty body falls to
                // the else branch, which shows the status text itself. A null status or body
                // throws and shows wrongResponse.
                if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                    d.log("onResponseBody", response.body().getBody());
                    api.reportPresenter.onReportResponse(response.body().getBody());

                } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                    d.log("onResponseBodyF", response.body().getBody());
                    api.reportPresenter.onRejectResponse(response.body().getBody());
                } else {
                    d.log("onResponseBodyElse", response.body().getBody());
                    api.reportPresenter.showMessage(response.body().getStatus());
                }

            } else {
                api.reportPresenter.showMessage(ErrorMessages.wrongResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
            api.reportPresenter.showMessage(ErrorMessages.wrongResponse);
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ApiResponse> call, Throwable throwable) {
        // Any transport failure shows internetError, whatever the cause.
        new DebugLogger().log("onFailure", throwable.getMessage());
        api.reportPresenter.showMessage(ErrorMessages.internetError);
    }
}
