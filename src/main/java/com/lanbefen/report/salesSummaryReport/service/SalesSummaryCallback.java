package com.lanbefen.report.salesSummaryReport.service;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Routes the report reply to the loader's listener. A SUCCESS or FAILURE status with a non-empty body
 * goes to onSuccess or onFailure, and anything else goes to showMessage.
 */
class SalesSummaryCallback implements Callback<ApiResponse> {

    final SalesSummaryLoader summaryLoader;

    SalesSummaryCallback(SalesSummaryLoader summaryLoader) {
        this.summaryLoader = summaryLoader;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        try {
            DebugLogger logger = new DebugLogger();
            // Any HTTP code other than 200 ends here with the generic message, and the body is
            // never read.
            if (response.code() != 200) {
                summaryLoader.listener.showMessage(ErrorMessages.wrongResponse);
                return;
            }

            // Both branches require a non-empty body. An empty body falls through to showMessage,
            // which then receives the status text as its message.
            if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                logger.log("onResponseBody", response.body().getBody());
                summaryLoader.listener.onSuccess(response.body().getBody());
            } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                logger.log("onResponseBodyF", response.body().getBody());
                summaryLoader.listener.onFailure(response.body().getBody());
            } else {
                logger.log("onResponseBodyElse", response.body().getBody());
                summaryLoader.listener.showMessage(response.body().getStatus());
            }

        } catch (Exception e) {
            e.printStackTrace();
            summaryLoader.listener.showMessage(ErrorMessages.wrongResponse);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        new DebugLogger().log("onFailure", t.getMessage());
        // Network and conversion failures reach the listener with the same message as a non-200 reply.
        summaryLoader.listener.showMessage(ErrorMessages.wrongResponse);
    }
}
