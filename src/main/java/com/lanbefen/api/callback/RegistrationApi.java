package com.lanbefen.api.callback;

import com.lanbefen.api2.ApiService;
import com.lanbefen.cashCollection.cashCollectionReport.ReportPresenterImpl;
import com.lanbefen.model.ApiResponse;

import g.b_2;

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
        b_2<ApiResponse> call = ApiService.retrofit.a(ApiService.class).getCashCollectionReport(user, signature);
        call.a(new ReportCallback(this));
    }

    public void postVerification(String request, String signature)
    {
        b_2<ApiResponse> call = ApiService.retrofit.a(ApiService.class).insertCashCollection(request, signature);
        call.a(new VerifyCallback(this));
    }

    public void postCheck(String member, String signature)
    {
        b_2<ApiResponse> call = ApiService.retrofit.a(ApiService.class).getDownlineMemberReport(member, signature);
        call.a(new RegisterCallback(this));
    }
}
