package com.lanbefen.report.salesSummaryReport.service;

import com.lanbefen.api2.ApiService;
import com.lanbefen.model.ApiResponse;

import retrofit2.Call;

/**
 * Starts the sales summary request. The reply arrives asynchronously through listener, so listener
 * must be set before requestSummary is called.
 */
public class SalesSummaryLoader {

    public ResponseListener listener = null;
    public void requestSummary(String body, String token) {

        Call<ApiResponse> call = ApiService.retrofit.create(ApiService.class).getSalesSummaryReport(body, token);
        call.enqueue(new SalesSummaryCallback(this));
    }
}
