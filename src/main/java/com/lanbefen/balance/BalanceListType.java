package com.lanbefen.balance;

import b.c.b.c.a_2;
import com.lanbefen.model.BalanceInfo;

import java.util.ArrayList;

/**
 * Its generic argument, ArrayList<BalanceInfo>, is what BalancePresenter.onResponse hands to
 * gson.a through b().
 */
class BalanceListType extends a_2<ArrayList<BalanceInfo>> {

    final BalancePresenter presenter;

    BalanceListType(BalancePresenter presenter) {
        this.presenter = presenter;
    }
}
