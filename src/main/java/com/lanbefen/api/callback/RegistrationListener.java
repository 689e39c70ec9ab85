package com.lanbefen.api.callback;

/**
 * Receives the results of postVerification and postCheck. onError gets either the server status or
 * ErrorMessages.internetError.
 */
public interface RegistrationListener
{
    void onError(String message);
    void onVerifySuccess(String message);
    void onRegisterFailure(String message);
    void onVerifyFailure(String message);
    void onRegisterSuccess(String message);
}
