/*
 * Sends a sales summary request through the shared Retrofit ApiService. SumResponseCallback routes
 * the asynchronous reply to callback.
 */
package com.lanbefen.sumrequest;

import com.lanbefen.api2.ApiService;

public class SumRequester  {

    /**
     * Must be set before requestSum, since the success and failure paths call it without a null
     * check.
     */
    public SumCallback callback = null;

    public void requestSum(String request, String keyData){

        ApiService service = ApiService.retrofit.create(ApiService.class);

        service.getSalesSummary(
                        request,
                        keyData)
                .enqueue(new SumResponseCallback(this));
    }
}
