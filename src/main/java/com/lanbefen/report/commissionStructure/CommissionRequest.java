package com.lanbefen.report.commissionStructure;

import com.lanbefen.api2.ApiService;
import com.lanbefen.model.ApiResponse;

import retrofit2.Call;

/**
 * Sends the downline request. presenter must be set before fetchDownlines, because the
 * callback reports to it.
 */
public class CommissionRequest {
    public CommissionPresenter presenter = null;

    public void fetchDownlines(String payload, String keyData) {
        ApiService service = ApiService.retrofit.create(ApiService.class);
        Call<ApiResponse> request = service.getDownlineMemberReport(payload, keyData);
        request.enqueue(new CommissionCallback(this));
    }
}
