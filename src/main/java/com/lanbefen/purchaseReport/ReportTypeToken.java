package com.lanbefen.purchaseReport;

import b.c.b.c.a_2;

import com.lanbefen.model.BalanceTransfer;

import java.util.ArrayList;

// Captures the generic list type for JSON deserialization
class ReportTypeToken extends a_2<ArrayList<BalanceTransfer>> {

    final PurchaseReportPresenterImpl presenter;

    /**
     * A new instance is created for each parse in handleReportBody.
     */
    ReportTypeToken(PurchaseReportPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
