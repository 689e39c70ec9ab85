package com.lanbefen.model.rOfferViewPlan;

import com.lanbefen.api2.ApiService;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;

import retrofit2.Call;

/**
 * view must be assigned before any load call completes, because every callback reports through it.
 */
public class OfferPresenter {
    public OfferView view = null;
    DebugLogger logger;

    public OfferPresenter() {
        logger = new DebugLogger();
    }


    /**
     * Each load method starts one asynchronous call and returns at once. Results reach the view
     * only through the matching lettered callback.
     */
    public void loadOffersA(String  number, String operator) {
        Call<ApiResponse> call = ApiService.retrofit.create(ApiService.class).getSimplePlans(number,operator);
        call.enqueue(new OffersCallbackA(this));
    }

    public void loadOffersB(String number, String operator) {
        Call<ApiResponse> call = ApiService.retrofit.create(ApiService.class).getDthUser(number,operator);
        call.enqueue(new OffersCallbackB(this));
    }

    public void loadOffersC(String number, String operator) {
        Call<ApiResponse> call = ApiService.retrofit.create(ApiService.class).getDthPlans(number,operator);
        call.enqueue(new OffersCallbackC(this));
    }
    public void loadOffersD(String number, String operator) {
        Call<ApiResponse> call = ApiService.retrofit.create(ApiService.class).getRechargeOffers(number,operator);
        call.enqueue(new OffersCallbackD(this));
    }

}
