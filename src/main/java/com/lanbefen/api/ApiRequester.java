/*
 * Starts four asynchronous Retrofit calls on ApiService, each passing the request and keyData
 * strings through unchanged and handing the reply to a callback that keeps a reference to this
 * ApiRequester. The callbacks read the public presenter fields when the reply arrives, not when
 * the call is queued. Those fields are therefore state shared between this class and the
 * callbacks.
 */
package com.lanbefen.api;

import com.lanbefen.api2.ApiService;
import com.lanbefen.balanceRequest.balanceRequest.BalanceRequestPresenter;
import com.lanbefen.balanceRequest.balanceRequestReport.ReportPresenterImpl;
import com.lanbefen.model.ApiResponse;

public class ApiRequester {


    /**
     * fetchReport, acceptRequest and rejectRequest deliver through reportPresenter;
     * fetchBalanceRequest through balanceRequestPresenter. Set the matching field before fetching.
     */
    public ReportPresenterImpl reportPresenter = null;
    public BalanceRequestPresenter balanceRequestPresenter = null;


    public ApiRequester() {

    }

    public void fetchReport(String request, String keyData)
    {
        // A new service proxy is built from the shared ApiService.retrofit instance on every call,
        // and none is kept between calls.
        ApiService apiService = ApiService.retrofit.create(ApiService.class);
        retrofit2.Call<ApiResponse> call =  apiService.getBalanceRequestReport(request, keyData);
        // enqueue returns at once, and the callback runs later with either the HTTP response or a
        // transport failure.
        call.enqueue(new ReportResponseCallback(this));
    }

    public void fetchBalanceRequest(String request, String keyData)
    {
        ApiService apiService = ApiService.retrofit.create(ApiService.class);
        retrofit2.Call<ApiResponse> call =  apiService.sendBalanceRequest(request, keyData);
        call.enqueue(new BalanceRequestCallback(this));
    }

    public void acceptRequest(String request, String keyData)
    {
        ApiService apiService = ApiService.retrofit.create(ApiService.class);
        retrofit2.Call<ApiResponse> call =  apiService.acceptBalanceRequest(request, keyData);
        // acceptRequest is handled by ReportSummaryCallback and rejectRequest by
        // ReportDetailCallback, and both callbacks use the same reportPresenter methods.
        call.enqueue(new ReportSummaryCallback(this));
    }

    public void rejectRequest(String request, String keyData)
    {
        ApiService apiService = ApiService.retrofit.create(ApiService.class);
        retrofit2.Call<ApiResponse> call =  apiService.rejectBalanceRequest(request, keyData);
        call.enqueue(new ReportDetailCallback(this));
    }
}
