/*
 * A Gson type token subclass whose generic superclass records ArrayList<TransferRecord>, for typed
 * list parsing.
 */
package com.lanbefen.report.moneyTransferReport;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class TransferListToken extends TypeToken<ArrayList<TransferRecord>> {
    final MoneyTransferPresenter presenter;

    TransferListToken(MoneyTransferPresenter presenter) {
        this.presenter = presenter;
    }
}
