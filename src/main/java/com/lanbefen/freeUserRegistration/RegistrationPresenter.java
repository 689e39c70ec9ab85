/*
 * Receives form submits from the view and the server's registration reply.
 */
package com.lanbefen.freeUserRegistration;

public interface RegistrationPresenter
{
    void hideLoading();
    void showError(String error);
    void onSubmit();
    void onResponse(String body);
}
