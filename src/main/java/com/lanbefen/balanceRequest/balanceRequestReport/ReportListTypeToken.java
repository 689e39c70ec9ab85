/*
 * Captures the generic type ArrayList<BalanceRequestItem> through subclassing so Gson can decode
 * the report JSON array into typed items.
 */
package com.lanbefen.balanceRequest.balanceRequestReport;

import com.google.gson.reflect.TypeToken;
import com.lanbefen.model.BalanceRequestItem;

import java.util.ArrayList;

class ReportListTypeToken extends TypeToken<ArrayList<BalanceRequestItem>> {

    final ReportPresenterImpl presenter;

    ReportListTypeToken(ReportPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }
}
