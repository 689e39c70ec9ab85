package com.lanbefen.api.callback;

import com.lanbefen.api2.ApiService;
import com.lanbefen.cashCollection.cashCollectionReport.ReportPresenterImpl;
import com.lanbefen.model.ApiResponse;

import retrofit2.Call;

/**
 * Each method sends its two arguments and hands a new callback to the call. Set listener
 * before insertCashCollection or fetchDownlineMembers, and reportPresenter before
 * fetchCashCollectionReport, because the callbacks use them without a null check.
 */
public class RegistrationApi
{
    public RegistrationListener listener = null;
    public ReportPresenterImpl reportPresenter = null;

    public void fetchCashCollectionReport(String request, String keyData)
    {
        Call<ApiResponse> call = ApiService.retrofit.create(ApiService.class).getCashCollectionReport(request, keyData);
        call.enqueue(new ReportCallback(this));
    }

    public void insertCashCollection(String request, String keyData)
    {
        Call<ApiResponse> call = ApiService.retrofit.create(ApiService.class).insertCashCollection(request, keyData);
        call.enqueue(new VerifyCallback(this));
    }

    public void fetchDownlineMembers(String request, String keyData)
    {
        Call<ApiResponse> call = ApiService.retrofit.create(ApiService.class).getDownlineMemberReport(request, keyData);
        call.enqueue(new RegisterCallback(this));
    }
}
