package com.lanbefen.d;

import com.lanbefen.api2.ApiService;
import com.lanbefen.model.ApiResponse;

import g.b_2;

/**
 * listener starts as null and has to be set before sendRequest, because the callback calls it
 * directly.
 */
public class ApiClient {
    public ApiResponseListener listener = null;

    public void sendRequest(String payload, String authToken) {
        b_2<ApiResponse> call = ApiService.retrofit.a(ApiService.class).insertComplaint(payload, authToken);
        call.a(new ResponseCallback(this));
    }
}
