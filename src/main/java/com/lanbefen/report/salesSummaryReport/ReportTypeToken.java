/*
 * A Gson TypeToken subclass that captures ArrayList<SalesSummaryRow>, so ReportPresenter can
 * deserialize replies with the element type intact despite erasure.
 */
package com.lanbefen.report.salesSummaryReport;

import com.google.gson.reflect.TypeToken;

import com.lanbefen.report.salesSummaryReport.model.SalesSummaryRow;

import java.util.ArrayList;

class ReportTypeToken extends TypeToken<ArrayList<SalesSummaryRow>> {
    final ReportPresenter presenter;

    ReportTypeToken(ReportPresenter presenter) {
        this.presenter = presenter;
    }
}
