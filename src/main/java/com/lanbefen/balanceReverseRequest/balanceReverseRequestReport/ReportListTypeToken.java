package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

import java.util.ArrayList;

/**
 * Its b() result is passed with the decrypted text to build the report list in
 * onReportListResponse.
 */
class ReportListTypeToken extends b.c.b.c.a_2<ArrayList<ReportItem>> {
    final BalanceReverseRequestPresenter presenter;

    ReportListTypeToken(BalanceReverseRequestPresenter presenter) {
        this.presenter = presenter;
    }
}
