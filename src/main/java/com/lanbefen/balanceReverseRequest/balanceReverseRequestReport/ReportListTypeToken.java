package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

import java.util.ArrayList;

/**
 * Its getType() result is passed with the decrypted text to build the report list in
 * onReportListResponse.
 */
class ReportListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<ReportItem>> {
    final BalanceReverseRequestPresenter presenter;

    ReportListTypeToken(BalanceReverseRequestPresenter presenter) {
        this.presenter = presenter;
    }
}
