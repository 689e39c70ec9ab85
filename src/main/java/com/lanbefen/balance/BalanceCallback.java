/*
 * Receives the parsed balance list that BalancePresenter delivers after a successful response.
 */
package com.lanbefen.balance;

import com.lanbefen.model.BalanceInfo;

import java.util.ArrayList;

public interface BalanceCallback {

    void onBalanceLoaded(ArrayList<BalanceInfo> balanceList);
}
