/*
 * Request and response hooks that BalancePresenter implements and HomeActivity drives.
 */
package com.lanbefen.balance;

public interface BalanceView {

    void onRequestFinished();
    void onMessage(String message);
    void requestBalance();
    void onResponse(String response);
    void onFailure(String error);
}
