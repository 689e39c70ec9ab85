/*
 * Gives Gson the runtime type ArrayList<BalanceEntry> through TypeToken's captured superclass type
 * parameter.
 */
package com.lanbefen.report.balanceReport;

import com.lanbefen.model.BalanceEntry;

import java.util.ArrayList;

class ReportTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<BalanceEntry>> {

    final BalanceReportPresenterImpl presenter;

    ReportTypeToken(BalanceReportPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }
}
