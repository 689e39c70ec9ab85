/*
 * Receives the three possible outcomes of an account-statement request.
 */
package com.lanbefen.report.accountStatement.service;

public interface AccountStatementListener {

    void onError(String message);

    void onSuccess(String data);

    void onFailure(String data);
}
