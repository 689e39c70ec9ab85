package com.lanbefen.balanceReverse.callback;

import com.lanbefen.api2.ApiService;
import com.lanbefen.balanceReverseRequest.balanceReverseRequest.BalReverseRequestPresenter;
import com.lanbefen.balanceReverseRequest.balanceReverseRequestReport.BalanceReverseRequestPresenter;
import com.lanbefen.model.ApiResponse;

import retrofit2.Call;

/**
 * Holds the two presenters the handlers write to. Both start null. Assign the matching presenter
 * before starting a call, since a handler reads the field only when the reply arrives.
 */
public class BalanceReverseRepository {
    /**
     * The request and downline member calls answer here. The report and accept calls answer to
     * reportPresenter.
     */
    public BalReverseRequestPresenter requestPresenter;
    public BalanceReverseRequestPresenter reportPresenter;
    public BalanceReverseRepository() {
        this.requestPresenter = null;
        this.reportPresenter = null;
    }

    public void submitBalanceReverseRequest(String userId, String pin) {
        ApiService service = ApiService.retrofit.create(ApiService.class);
        Call<ApiResponse> call = service.requestBalance(userId, pin);
        call.enqueue(new BalRevSubmitHandler(this));
    }

    public void loadReverseRequestReport(String userId, String pin) {
        ApiService service = ApiService.retrofit.create(ApiService.class);
        Call<ApiResponse> call = service.getReverseRequestReport(userId, pin);
        call.enqueue(new BrrReportLoadHandler(this));
    }

    public void loadDownlineMembers(String userId, String pin){
        ApiService service = ApiService.retrofit.create(ApiService.class);
        Call<ApiResponse> call = service.getDownlineMemberReport(userId, pin);
        call.enqueue(new BrrReportSubmitHandler(this));
    }

    public void acceptReverseRequest(String userId, String pin){
        ApiService service = ApiService.retrofit.create(ApiService.class);
        Call<ApiResponse> call = service.reverseBalance(userId, pin);
        call.enqueue(new BrrReportDetailHandler(this));
    }
}
