package com.lanbefen.purchaseReport;

import com.google.gson.reflect.TypeToken;

import com.lanbefen.model.BalanceTransfer;

import java.util.ArrayList;

// Captures the generic list type for JSON deserialization
class ReportTypeToken extends TypeToken<ArrayList<BalanceTransfer>> {

    final PurchaseReportPresenterImpl presenter;

    /**
     * A new instance is created for each parse in handleReportBody.
     */
    ReportTypeToken(PurchaseReportPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
