package com.lanbefen.api.callback;

/**
 * Receives the results of insertCashCollection and fetchDownlineMembers. onError gets either the
 * server status or ErrorMessages.internetError.
 */
public interface RegistrationListener
{
    void onError(String message);
    void onInsertSuccess(String message);
    void onDownlineFailure(String message);
    void onInsertFailure(String message);
    void onDownlineSuccess(String message);
}
