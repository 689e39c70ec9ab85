/*
 * Declares the actions the activation screen asks of its presenter, plus the reply callbacks that
 * take the encrypted response strings of its requests.
 */
package com.lanbefen.activation;

public interface ActivationPresenter {
    void hideProgress();
    void showError(String error);
    void submitActivation(String name, String mobileNumber, String address, String parentId, String servicesId, String userName);
    void fetchStateList();
    void onStateListFailure(String response);
    void confirmActivation();

    void onActivationResponse(String response);

    void onStatesReceived(String stateResponse);
}
