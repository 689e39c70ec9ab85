package com.lanbefen.model.rOfferViewPlan;

/**
 * Contract the callbacks report to: success bodies, failure bodies and error messages, each passed
 * as a string.
 */
public interface OfferView {
    void showPlans(String response);
    void showRoffers(String response);
    void showDthCustomerInfo(String response);
    void showError(String error);
    void showDthCustomerInfoFailure(String s);
    void showRofferFailure(String s);
    void showDthPlansFailure(String s);
}
