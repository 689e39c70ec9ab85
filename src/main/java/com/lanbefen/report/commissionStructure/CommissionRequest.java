package com.lanbefen.report.commissionStructure;

import com.lanbefen.api2.ApiService;
import com.lanbefen.model.ApiResponse;

import retrofit2.Call;

/**
 * Sends the downline request. presenter must be set before fetchCommissionData, because the
 * callback reports to it.
 */
public class CommissionRequest {
    public CommissionPresenter presenter = null;

    public void fetchCommissionData(String payload, String middleware) {
        ApiService service = ApiService.retrofit.create(ApiService.class);
        Call<ApiResponse> request = service.getDownlineMemberReport(payload, middleware);
        request.enqueue(new CommissionCallback(this));
    }
}
