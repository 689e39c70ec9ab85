package com.lanbefen.report.accountStatement.service;

import com.lanbefen.api2.ApiService;

public class AccountStatementService {

    public AccountStatementListener listener = null;

    /**
     * Returns at once and passes from and to unchanged. The result arrives through the listener,
     * which must be set beforehand.
     */
    public void fetchStatement(String from, String to) {
        ApiService.retrofit.create(ApiService.class)
                .getAccountStatement(from, to)
                .enqueue(new AccountStatementCallback(this));
    }
}
