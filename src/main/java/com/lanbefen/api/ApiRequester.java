package com.lanbefen.api;

import com.lanbefen.api2.ApiService;
import com.lanbefen.balanceRequest.balanceRequest.BalanceRequestPresenter;
import com.lanbefen.balanceRequest.balanceRequestReport.ReportPresenterImpl;
import com.lanbefen.model.ApiResponse;

/**
 * Each fetch builds a fresh service and hands the call a callback that reads this object's
 * presenter fields.
 */
public class ApiRequester {


    /**
     * fetchReport, fetchStatus and fetchHistory deliver through reportApi; fetchBalanceRequest
     * through balanceRequestApi. Set the matching field before fetching.
     */
    public ReportPresenterImpl reportApi = null;
    public BalanceRequestPresenter balanceRequestApi = null;


    public ApiRequester() {

    }

    public void fetchReport(String KEY,String DATA)
    {
        ApiService apiService = ApiService.retrofit.create(ApiService.class);
        retrofit2.Call<ApiResponse> call =  apiService.getBalanceRequestReport(KEY, DATA);
        call.enqueue(new ReportResponseCallback(this));
    }

    public void fetchBalanceRequest(String KEY,String DATA)
    {
        ApiService apiService = ApiService.retrofit.create(ApiService.class);
        retrofit2.Call<ApiResponse> call =  apiService.sendBalanceRequest(KEY, DATA);
        call.enqueue(new BalanceRequestCallback(this));
    }

    /**
     * Sends acceptBalanceRequest; the result goes through ReportSummaryCallback.
     */
    public void fetchStatus(String KEY,String DATA)
    {
        ApiService apiService = ApiService.retrofit.create(ApiService.class);
        retrofit2.Call<ApiResponse> call =  apiService.acceptBalanceRequest(KEY, DATA);
        call.enqueue(new ReportSummaryCallback(this));
    }

    /**
     * Sends rejectBalanceRequest; the result goes through ReportDetailCallback.
     */
    public void fetchHistory(String KEY,String DATA)
    {
        ApiService apiService = ApiService.retrofit.create(ApiService.class);
        retrofit2.Call<ApiResponse> call =  apiService.rejectBalanceRequest(KEY, DATA);
        call.enqueue(new ReportDetailCallback(this));
    }
}
