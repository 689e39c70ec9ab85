/*
 * Sends a payload and auth token asynchronously through the Retrofit ApiService insertComplaint
 * call; ResponseCallback reports the result to the listener.
 */
package com.lanbefen.d;

import com.lanbefen.api2.ApiService;
import com.lanbefen.model.ApiResponse;

import retrofit2.Call;

public class ApiClient {
    /**
     * Must be set before a reply arrives; the callback calls it without a null check.
     */
    public ApiResponseListener listener = null;

    public void sendRequest(String payload, String authToken) {
        Call<ApiResponse> call = ApiService.retrofit.create(ApiService.class).insertComplaint(payload, authToken);
        call.enqueue(new ResponseCallback(this));
    }
}
