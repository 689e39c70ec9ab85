package com.lanbefen.balanceReverse.callback;

import com.lanbefen.api2.ApiService;
import com.lanbefen.balanceReverseRequest.balanceReverseRequest.BalReverseRequestPresenter;
import com.lanbefen.balanceReverseRequest.balanceReverseRequestReport.BalanceReverseRequestPresenter;
import com.lanbefen.model.ApiResponse;

import retrofit2.Call;

/**
 * Holds the two views the handlers write to. Both start null. Assign the matching view before
 * starting a call, since a handler reads the field only when the reply arrives.
 */
public class BalanceReverseRepository {
    /**
     * The request and BrrReportLoad calls answer here. The report and details calls answer to
     * balanceReverseReportView.
     */
    public BalReverseRequestPresenter balanceReverseRequestView;
    public BalanceReverseRequestPresenter balanceReverseReportView;
    public BalanceReverseRepository() {
        this.balanceReverseRequestView = null;
        this.balanceReverseReportView = null;
    }

    public void submitBalanceReverseRequest(String userId, String pin) {
        ApiService service = ApiService.retrofit.create(ApiService.class);
        Call<ApiResponse> call = service.requestBalance(userId, pin);
        call.enqueue(new BalRevSubmitHandler(this));
    }

    public void submitBalanceReverseReport(String userId, String pin) {
        ApiService service = ApiService.retrofit.create(ApiService.class);
        Call<ApiResponse> call = service.getReverseRequestReport(userId, pin);
        call.enqueue(new BrrReportLoadHandler(this));
    }

    public void submitBrrReportLoad(String userId, String pin){
        ApiService service = ApiService.retrofit.create(ApiService.class);
        Call<ApiResponse> call = service.getDownlineMemberReport(userId, pin);
        call.enqueue(new BrrReportSubmitHandler(this));
    }

    public void submitBrrDetails(String userId, String pin){
        ApiService service = ApiService.retrofit.create(ApiService.class);
        Call<ApiResponse> call = service.reverseBalance(userId, pin);
        call.enqueue(new BrrReportDetailHandler(this));
    }
}
