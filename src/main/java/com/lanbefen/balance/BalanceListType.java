package com.lanbefen.balance;

import com.google.gson.reflect.TypeToken;
import com.lanbefen.model.BalanceInfo;

import java.util.ArrayList;

/**
 * Its generic argument, ArrayList<BalanceInfo>, is what BalancePresenter.onResponse hands to
 * gson.fromJson through getType().
 */
class BalanceListType extends TypeToken<ArrayList<BalanceInfo>> {

    final BalancePresenter presenter;

    BalanceListType(BalancePresenter presenter) {
        this.presenter = presenter;
    }
}
