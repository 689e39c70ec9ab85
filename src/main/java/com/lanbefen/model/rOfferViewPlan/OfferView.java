package com.lanbefen.model.rOfferViewPlan;

/**
 * Each offer call reports to its own success and failure methods, and all of them share showError.
 */
public interface OfferView {
    void showPlans(String response);
    void showPlansD(String response);
    void showPlansB(String response);
    void showError(String error);
    void showFailureB(String s);
    void showFailureD(String s);
    void showFailureC(String s);
}
