/*
 * Actions the report screen calls to load, accept and reject balance requests, plus callbacks for
 * decrypted server responses and messages.
 */
package com.lanbefen.balanceRequest.balanceRequestReport;

import com.lanbefen.model.BalanceRequestItem;

public interface ReportPresenter {
    void dismissProgress();
    void onReportResponse(String payload);
    void loadReport();
    void acceptRequest(BalanceRequestItem item);
    void rejectRequest(Integer requestId);
    void onRejectResponse(String payload);
    void showMessage(String message);
}
