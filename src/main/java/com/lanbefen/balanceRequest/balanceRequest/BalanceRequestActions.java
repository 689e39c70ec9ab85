/*
 * Presenter operations for the balance request screen, including the callbacks that receive the
 * encrypted server reply.
 */
package com.lanbefen.balanceRequest.balanceRequest;

public interface BalanceRequestActions {
    void hideProgress();

    void showMessage(String message);

    void submitRequest() ;

    void onSuccessResponse(String resp);

    void validateForm();

    void onFailureResponse(String body);
}
