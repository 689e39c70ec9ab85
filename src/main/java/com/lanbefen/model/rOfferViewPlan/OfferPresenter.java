/*
 * Starts four network requests and routes their replies to an OfferView. Each load method builds a
 * call from the shared Retrofit instance and enqueues it with a callback that holds this
 * presenter. The callback reads the presenter's view and logger fields when the reply arrives.
 */
package com.lanbefen.model.rOfferViewPlan;

import com.lanbefen.api2.ApiService;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;

import retrofit2.Call;

public class OfferPresenter {
    /**
     * Must be set before any reply arrives, because every callback calls methods on it directly.
     */
    public OfferView view = null;
    DebugLogger logger;

    public OfferPresenter() {
        logger = new DebugLogger();
    }


    public void loadMobilePlans(String request, String keyData) {
        Call<ApiResponse> call = ApiService.retrofit.create(ApiService.class).getSimplePlans(request,keyData);
        call.enqueue(new OffersCallbackA(this));
    }

    public void loadDthCustomerInfo(String request, String keyData) {
        Call<ApiResponse> call = ApiService.retrofit.create(ApiService.class).getDthUser(request,keyData);
        call.enqueue(new OffersCallbackB(this));
    }

    public void loadDthPlans(String request, String keyData) {
        Call<ApiResponse> call = ApiService.retrofit.create(ApiService.class).getDthPlans(request,keyData);
        call.enqueue(new OffersCallbackC(this));
    }
    public void loadRoffers(String request, String keyData) {
        Call<ApiResponse> call = ApiService.retrofit.create(ApiService.class).getRechargeOffers(request,keyData);
        call.enqueue(new OffersCallbackD(this));
    }

}
