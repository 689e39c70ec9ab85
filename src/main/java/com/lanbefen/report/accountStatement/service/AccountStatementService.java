package com.lanbefen.report.accountStatement.service;

import com.lanbefen.api2.ApiService;

public class AccountStatementService {

    public AccountStatementListener listener = null;

    /**
     * Returns at once and passes request and keyData unchanged. The result arrives through the
     * listener, which must be set beforehand.
     */
    public void fetchStatement(String request, String keyData) {
        ApiService.retrofit.create(ApiService.class)
                .getAccountStatement(request, keyData)
                .enqueue(new AccountStatementCallback(this));
    }
}
