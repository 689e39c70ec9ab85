/*
 * A Gson type token subclass whose generic superclass records ArrayList<ComplaintInfo>, so
 * fromJson can build a typed list.
 */
package com.lanbefen.report.lasttransaction;

import com.google.gson.reflect.TypeToken;

import com.lanbefen.model.ComplaintInfo;

import java.util.ArrayList;

class TransactionListToken extends TypeToken<ArrayList<ComplaintInfo>> {
    final LastTransactionPresenter presenter;

    TransactionListToken(LastTransactionPresenter presenter) {
        this.presenter = presenter;
    }
}
