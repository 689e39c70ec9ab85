package com.lanbefen.api.callback;

import com.lanbefen.api2.ApiService;
import com.lanbefen.cashCollection.cashCollectionReport.ReportPresenterImpl;
import com.lanbefen.model.ApiResponse;

import retrofit2.Call;

/**
 * Each post method sends its two arguments and hands a new callback to the call. Set listener
 * before postVerification or postCheck, and reportView before postRegistration, because the
 * callbacks use them without a null check.
 */
public class RegistrationApi
{
    public RegistrationListener listener = null;
    public ReportPresenterImpl reportView = null;

    public void postRegistration(String user, String signature)
    {
        Call<ApiResponse> call = ApiService.retrofit.create(ApiService.class).getCashCollectionReport(user, signature);
        call.enqueue(new ReportCallback(this));
    }

    public void postVerification(String request, String signature)
    {
        Call<ApiResponse> call = ApiService.retrofit.create(ApiService.class).insertCashCollection(request, signature);
        call.enqueue(new VerifyCallback(this));
    }

    public void postCheck(String member, String signature)
    {
        Call<ApiResponse> call = ApiService.retrofit.create(ApiService.class).getDownlineMemberReport(member, signature);
        call.enqueue(new RegisterCallback(this));
    }
}
