/*
 * Gives Gson the full generic type ArrayList<AccountStatementEntry> through getType, which the
 * presenter passes to fromJson to parse statement rows.
 */
package com.lanbefen.report.accountStatement;

import java.util.ArrayList;

import com.lanbefen.report.accountStatement.model.AccountStatementEntry;

class AccountListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<AccountStatementEntry>> {
    final AccountStatementPresenter presenter;

    AccountListTypeToken(AccountStatementPresenter referenceHolder) {
        presenter = referenceHolder;
    }
}
